/*
 * Coroutine body that tells the BillingHelper singleton's current listener that purchase history
 * was restored. It carries no data, never suspends, and returns Unit whether or not a listener
 * exists.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.media.BillingHelper;

import com.google.ik_sdk.listener.BillingListener;

public final class HistoryRestoredJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HistoryRestoredJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before any listener call happens.
        ResultKt.throwOnFailure(result);
        try {
            Result.Companion companion = Result.Companion;
            // A null listener means the event is dropped. An exception from
            // onPurchaseHistoryRestored is caught below, so the coroutine completes normally
            // instead of failing.
            BillingListener listener = BillingHelper.INSTANCE.getListener();
            Unit unit;
            if (listener != null) {
                listener.onPurchaseHistoryRestored();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            Results.Result.constructorImpl(unit);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }

    public HistoryRestoredJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The job holds no state, so create only binds a new instance to the supplied continuation
        // and ignores the scope argument.
        return new HistoryRestoredJob(continuation);
    }
}
