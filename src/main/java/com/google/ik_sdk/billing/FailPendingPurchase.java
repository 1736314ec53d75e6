/*
 * Coroutine body that fails a pending purchase for one product. It finds the purchase listener the
 * manager registered for that product id, reports BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE to
 * it, and then removes that registration from the manager's map.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class FailPendingPurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final String productId;

    public FailPendingPurchase(BillingManager manager, String productId, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailPendingPurchase(this.manager, this.productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailPendingPurchase) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        String productId = this.productId;
        try {
            Result.Companion companion = Result.Companion;
            // A product with no registered listener gets no failure call, but the removal below
            // still runs.
            com.google.ik_sdk.listener.PurchaseListener billingListener = (com.google.ik_sdk.listener.PurchaseListener) BillingManager.getPurchaseListeners(billingManager).get(productId);
            if (billingListener != null) {
                billingListener.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            // The removal comes after the notification, so the listener hears this failure once;
            // later lookups for the same product id no longer find it.
            Results.Result.constructorImpl((com.google.ik_sdk.listener.PurchaseListener) BillingManager.getPurchaseListeners(billingManager).remove(productId));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
