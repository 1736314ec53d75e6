/*
 * Coroutine body that forwards a billing error code and throwable to the listener held by the
 * BillingHelper singleton. Unlike BillingErrorJob it needs no manager, and it wraps the listener
 * call in try/catch. An exception thrown by the listener is therefore caught inside the job and
 * does not fail the coroutine. It completes without suspending and returns Unit.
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

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingErrorNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IKSdkBillingErrorCode errorCode;

    public final Throwable throwable;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingErrorNotifyJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        IKSdkBillingErrorCode errorCode = this.errorCode;
        Throwable throwable = this.throwable;
        try {
            Result.Companion companion = Result.Companion;
            // The listener is looked up at run time. With no listener the error is dropped.
            // invokeSuspend returns Unit in every case, including when onBillingFail throws.
            BillingListener listener = BillingHelper.INSTANCE.getListener();
            Unit unit;
            if (listener != null) {
                listener.onBillingFail(errorCode, throwable);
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

    public BillingErrorNotifyJob(IKSdkBillingErrorCode errorCode, Throwable throwable, Continuation continuation) {
        super(2, continuation);
        this.errorCode = errorCode;
        this.throwable = throwable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the scope value and copies only the error data, so each run gets its own
        // instance bound to the new continuation.
        return new BillingErrorNotifyJob(this.errorCode, this.throwable, continuation);
    }
}
