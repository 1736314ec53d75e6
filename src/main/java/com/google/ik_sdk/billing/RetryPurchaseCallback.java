/*
 * Callback for an interrupted step before a purchase. Whether that step is dismissed or fails, it
 * continues the purchase of the stored product with the stored listener through
 * BillingManager.continuePurchase.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class RetryPurchaseCallback implements BillingCallback {
    public final BillingManager manager;
    public final String productId;
    public final com.google.ik_sdk.listener.PurchaseListener listener;

    public RetryPurchaseCallback(BillingManager manager, String productId, com.google.ik_sdk.listener.PurchaseListener listener) {
        this.manager = manager;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        BillingManager.continuePurchase(this.manager, this.productId, this.listener);
    }

    @Override
    public final void onError(IKSdkBillingErrorCode error) {
        // The error code is checked for null but not used, so an error is handled exactly like a
        // dismissal.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingManager.continuePurchase(this.manager, this.productId, this.listener);
    }
}
