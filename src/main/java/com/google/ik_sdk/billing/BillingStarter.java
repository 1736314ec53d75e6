/*
 * Waits for billing to be ready and then either starts a purchase or reports why it could not. It
 * holds the activity, product id and listener needed for either outcome.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import app.media.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import app.media.PurchaseCallback;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingStarter implements BillingCallback {
    public final Activity activity;
    public final String productId;
    public final PurchaseCallback listener;

    public BillingStarter(Activity activity, String productId, PurchaseCallback listener) {
        this.activity = activity;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public final void onReady() {
        // Called once billing is ready; it starts the purchase flow for the stored product through
        // the shared BillingHelper, which gets the same listener.
        BillingHelper.instance.launchPurchase(this.activity, this.productId, this.listener);
    }

    @Override
    public final void onFailed(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        // The error must be non-null, or the Kotlin check throws.
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        PurchaseCallback listener = this.listener;
        // With no listener, the failure is dropped silently; otherwise it is reported with the
        // product id.
        if (listener != null) {
            listener.onBillingFail(this.productId, new IKBillingError(iKSdkBillingErrorCode));
        }
    }
}
