/*
 * Adapts per-product BillingListener2 results to a PurchaseListener. Each callback first passes a
 * lazily built message lambda to DebugLog. It then hands a job to
 * BillingHelper.runOnMainThreadStatic, and that job calls the purchase listener with the product
 * id. On failure, PurchaseFailureJob wraps the code in an IKBillingError. Both jobs tolerate a
 * null purchase listener.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PurchaseListener;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.BillingListener2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingHelperListener implements BillingListener2 {

    public final PurchaseListener purchaseListener;

    public BillingHelperListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @Override
    public final void onBillingFail(String productId, IKSdkBillingErrorCode error) {
        DebugLog.logWhenEnabled("BillingHelper:", new SubscribeBillingFailLogFn2(error));
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new PurchaseFailureJob(this.purchaseListener, productId, error));
    }

    @Override
    public final void onBillingSuccess(String productId) {
        DebugLog.logWhenEnabled("BillingHelper:", new SubscribeSuccessLogFn(productId));
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new PurchaseSuccessJob(this.purchaseListener, productId));
    }
}
