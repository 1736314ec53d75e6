/*
 * Coroutine body that delivers a successful purchase, with product id and PurchaseInfo, to the
 * listener held by a BillingManager. All three values are fixed at construction. create copies
 * them into a new instance bound to the given continuation, and invoke runs that copy at once. The
 * body never suspends.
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

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

public final class PurchaseInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager controller;

    public final String productId;

    public final PurchaseInfo purchaseInfo;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseInfoJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before any listener is touched.
        ResultKt.throwOnFailure(result);
        // The listener is read at run time, so one registered after the job was built still
        // receives the purchase.
        BillingListener listener = this.controller.getListener();
        Unit unit;
        // Returns null when no listener is set and Unit.INSTANCE after notifying. Exceptions from
        // onPurchaseSuccess are not caught here.
        if (listener != null) {
            listener.onPurchaseSuccess(this.productId, this.purchaseInfo);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    public PurchaseInfoJob(BillingManager billingController, String productId, PurchaseInfo purchaseInfo, Continuation continuation) {
        super(2, continuation);
        this.controller = billingController;
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored, and only the captured purchase data is carried over.
        return new PurchaseInfoJob(this.controller, this.productId, this.purchaseInfo, continuation);
    }
}
