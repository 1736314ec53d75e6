/*
 * Coroutine body that delivers the outcome of a purchase attempt to three listeners in turn. The
 * manager's general listener gets the purchase info, the listener passed in gets the error code,
 * and the listener the manager keeps for this product id is notified and then dropped from that
 * map. All state is fixed at construction and copied into each new instance by create, so every
 * run sees the same product, info and code.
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
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class BillingResultNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billingManager;
    public final IKSdkBillingErrorCode errorCode;
    public final BillingListener2 listener;
    public final PurchaseInfo purchaseInfo;
    public final String productId;

    /**
     * Argument order differs from field order: str is the product id and sits between the manager
     * and the purchase info.
     */
    public BillingResultNotifier(BillingManager billingManager, String str, PurchaseInfo purchaseInfo, BillingListener2 billingListener2, IKSdkBillingErrorCode iKSdkBillingErrorCode, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
        this.listener = billingListener2;
        this.errorCode = iKSdkBillingErrorCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingResultNotifier(this.billingManager, this.productId, this.purchaseInfo, this.listener, this.errorCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingResultNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point follows, so the body runs to completion on its first resume;
        // throwOnFailure rethrows a failure handed in as the resume value.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        BillingListener billingListener = this.billingManager.getListener();
        if (billingListener != null) {
            billingListener.onPurchase(this.productId, this.purchaseInfo);
        }
        BillingListener2 billingListener2 = this.listener;
        if (billingListener2 != null) {
            billingListener2.onBillingFail(this.productId, this.errorCode);
        }
        BillingManager billingManager = this.billingManager;
        String str = this.productId;
        // Errors from the map lookup, the listener call or the removal are caught and wrapped
        // rather than thrown, so the coroutine still returns Unit.
        try {
            Result.Companion companion = Result.Companion;
            BillingListener2 billingListener22 = (BillingListener2) BillingManager.getListeners(billingManager).get(str);
            if (billingListener22 != null) {
                billingListener22.onBillingSuccess(str);
            }
            // Removing the entry after notifying means a later result for the same product finds
            // no listener here unless one is registered again.
            Results.Result.constructorImpl((BillingListener2) BillingManager.getListeners(billingManager).remove(str));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
