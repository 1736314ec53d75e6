/*
 * Adapts billing lifecycle events to a BillingEventHandler. Each event is wrapped in a small
 * notifier task and posted through BillingHelper.runOnMainThreadStatic, so the handler is only
 * ever called from inside that runner.
 */
package com.google.ik_sdk.billing;

import app.media.BillingEventHandler;
import app.media.BillingHelper;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingEventListener implements com.google.ik_sdk.listener.BillingListener {
    public final BillingEventHandler listener;

    public BillingEventListener(BillingEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onPurchaseSuccess(String productId, PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new PurchaseSuccessNotifier(this.listener, productId, purchaseInfo));
    }

    @Override
    public final void onPurchaseFailed(IKSdkBillingErrorCode error, Throwable throwable) {
        // The throwable is dropped; only the error code reaches the handler.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new BillingErrorNotifier(this.listener, error));
    }

    @Override
    public final void onBillingInitialized() {
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new BillingInitNotifier(this.listener));
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new HistoryRestoredNotifier(this.listener));
    }
}
