/*
 * Forwards billing success and error results to a PurchaseCallback. Each result is posted through
 * BillingHelper.runOnMainThread so the callback runs on the main thread.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PurchaseCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.BillingResultListener;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingListenerAdapter implements BillingResultListener {

    public final PurchaseCallback listener;

    public BillingListenerAdapter(PurchaseCallback purchaseCallback) {
        this.listener = purchaseCallback;
    }

    @Override
    public final void onBillingError(String productId, IKSdkBillingErrorCode error) {
        // Both arguments must be non-null; a null value makes the Kotlin check throw before
        // anything is posted.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is only queued here; the listener sees it later, when ErrorCallbackRunner runs
        // on the main thread.
        BillingHelper.runOnMainThread(BillingHelper.instance, new ErrorCallbackRunner(listener, productId, error));
    }

    @Override
    public final void onBillingSuccess(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper.runOnMainThread(BillingHelper.instance, new SuccessCallbackRunner(listener, productId));
    }

}
