/*
 * Coroutine body that fails and unregisters a pending per-product callback held by a
 * BillingManager. It looks up the BillingListener2 stored under the product id in the manager's
 * callback map and reports BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE to it. It then removes that
 * entry. The body never suspends and returns Unit.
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

import app.media.BillingManager;

import com.google.ik_sdk.listener.BillingListener2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager controller;

    public final String productId;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseRemoveJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        BillingManager billingController = this.controller;
        String productId = this.productId;
        try {
            Result.Companion companion = Result.Companion;
            // When the id has no entry, the report is skipped and the remove call below removes
            // nothing.
            BillingListener2 billingListener2 = (BillingListener2) BillingManager.getCallbacks(billingController).get(productId);
            if (billingListener2 != null) {
                billingListener2.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            // If onBillingFail throws, control jumps to the catch block before this removal, so
            // the entry stays in the map. The exception is caught there and the job still returns
            // Unit.
            Results.Result.constructorImpl((BillingListener2) BillingManager.getCallbacks(billingController).remove(productId));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }

    public PurchaseRemoveJob(BillingManager billingController, String productId, Continuation continuation) {
        super(2, continuation);
        this.controller = billingController;
        this.productId = productId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PurchaseRemoveJob(this.controller, this.productId, continuation);
    }
}
