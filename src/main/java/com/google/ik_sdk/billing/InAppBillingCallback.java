package com.google.ik_sdk.billing;

import app.media.BillingController;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Forwards results the same way as BillingCallbackForwarder. SubscriptionBillingCallback takes it
 * as the success callback for the "subs" query.
 */
public final class InAppBillingCallback implements BillingCallback {

    public final BillingController controller;

    public final BillingCallback callback;

    public InAppBillingCallback(BillingController billingController, BillingCallback billingCallback) {
        this.controller = billingController;
        this.callback = billingCallback;
    }

    @Override
    public final void onBillingSuccess() {
        BillingController.notifySuccess(this.controller, this.callback);
    }

    @Override
    public final void onBillingFail(IKSdkBillingErrorCode error) {
        BillingController.notifyFail(this.controller, error, this.callback);
    }
}
