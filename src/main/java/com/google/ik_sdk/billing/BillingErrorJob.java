/*
 * Coroutine body that reports a billing failure, with its error code and throwable, to the
 * listener held by a BillingManager. invoke uses create to build a fresh copy bound to the given
 * continuation and runs it at once. The body never suspends, so one invokeSuspend call finishes
 * the job.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.media.BillingManager;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager controller;

    public final IKSdkBillingErrorCode errorCode;

    public final Throwable throwable;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingErrorJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the value passed in is a failed Result, so a failed resume never reaches
        // the listener.
        ResultKt.throwOnFailure(result);
        // The listener is read when the job runs, not when it is built, so a listener set or
        // cleared in between is the one used. With none, nothing is reported and Unit is still
        // returned.
        BillingListener listener = this.controller.getListener();
        if (listener != null) {
            listener.onBillingFail(this.errorCode, this.throwable);
        }
        return Unit.INSTANCE;
    }

    public BillingErrorJob(BillingManager billingController, IKSdkBillingErrorCode errorCode, Throwable throwable, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.controller = billingController;
        this.errorCode = errorCode;
        this.throwable = throwable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingErrorJob(this.controller, this.errorCode, this.throwable, continuation);
    }
}
