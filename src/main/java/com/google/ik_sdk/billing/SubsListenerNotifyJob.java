/*
 * Coroutine body, identical in behavior to ListenerNotifyJob, that reports billing success to the
 * BillingHelper singleton's current listener. It holds no state, never suspends, and returns Unit
 * whether or not a listener exists.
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

public final class SubsListenerNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubsListenerNotifyJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before the listener lookup.
        ResultKt.throwOnFailure(result);
        try {
            Result.Companion companion = Result.Companion;
            // The listener is read at run time. If it is null the success is dropped. An exception
            // from onBillingSuccess lands in the catch block instead of failing the coroutine.
            BillingListener listener = BillingHelper.INSTANCE.getListener();
            Unit unit;
            if (listener != null) {
                listener.onBillingSuccess();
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

    public SubsListenerNotifyJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the continuation is rebound, and the scope argument is unused.
        return new SubsListenerNotifyJob(continuation);
    }
}
