/*
 * Bridges purchase outcomes to a PurchaseCallback. Each outcome is first written to the debug log
 * and then posted through BillingHelper.runOnMainThreadStatic as a small task that calls the
 * callback.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PurchaseCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseListenerAdapter implements com.google.ik_sdk.listener.PurchaseListener {
    public final PurchaseCallback callback;

    public PurchaseListenerAdapter(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onBillingFail(String productId, IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(error, "error");
        DebugLog.logWhenEnabled("BillingHelper:", new BillingFailLog(error));
        // The error code goes both to the log and, through ErrorCallbackRunner, to the callback
        // along with the product id.
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new ErrorCallbackRunner(this.callback, productId, error));
    }

    @Override
    public final void onBillingSuccess(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        DebugLog.logWhenEnabled("BillingHelper:", new PurchaseSuccessLog(productId));
        // BillingSuccessNotifier tolerates a null callback, so a success with no callback is only
        // logged.
        BillingHelper.runOnMainThreadStatic(BillingHelper.INSTANCE, new BillingSuccessNotifier(this.callback, productId));
    }
}
