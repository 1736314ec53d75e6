/*
 * Coroutine body that announces a successful purchase. The manager's general listener gets the
 * product id with its purchase info, the listener passed in gets a success call, and then the
 * listener the manager holds for this product id is notified and removed from that map. Each field
 * is set once and carried into fresh instances by create, and invoke runs such a fresh instance
 * with Unit as its resume value.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import app.media.Results;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.BillingListener;
import com.google.ik_sdk.listener.BillingListener2;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class BillingSuccessNotifier2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billingManager;
    public final BillingListener2 listener;
    public final PurchaseInfo purchaseInfo;
    public final String productId;

    /**
     * The product id comes last here, after the listener, unlike the field order.
     */
    public BillingSuccessNotifier2(BillingManager billingManager, PurchaseInfo purchaseInfo, BillingListener2 billingListener2, String str, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
        this.listener = billingListener2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingSuccessNotifier2(this.billingManager, this.purchaseInfo, this.listener, this.productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingSuccessNotifier2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing suspends, so one invokeSuspend call finishes the work; a failed resume value is
        // rethrown first.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        BillingListener billingListener = this.billingManager.getListener();
        if (billingListener != null) {
            billingListener.onPurchase(this.productId, this.purchaseInfo);
        }
        BillingListener2 billingListener2 = this.listener;
        if (billingListener2 != null) {
            billingListener2.onBillingSuccess(this.productId);
        }
        BillingManager billingManager = this.billingManager;
        String str = this.productId;
        // Any exception in the per-product step is caught and wrapped, so it never reaches the
        // caller of invokeSuspend.
        try {
            Result.Companion companion = Result.Companion;
            BillingListener2 billingListener22 = (BillingListener2) BillingManager.getListeners(billingManager).get(str);
            if (billingListener22 != null) {
                billingListener22.onBillingSuccess(str);
            }
            Results.Result.constructorImpl((BillingListener2) BillingManager.getListeners(billingManager).remove(str));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
