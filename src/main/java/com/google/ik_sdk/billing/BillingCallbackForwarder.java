package com.google.ik_sdk.billing;

import app.media.BillingController;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Routes both outcomes through the controller's static notify helpers, the same way
 * InAppBillingCallback does.
 */
public final class BillingCallbackForwarder implements BillingCallback {

    public final BillingController controller;

    public final BillingCallback callback;

    public BillingCallbackForwarder(BillingController billingController, BillingCallback billingCallback) {
        this.controller = billingController;
        this.callback = billingCallback;
    }

    @Override
    public final void onBillingSuccess() {
        BillingController.notifySuccess(this.controller, this.callback);
    }

    @Override
    public final void onBillingFail(IKSdkBillingErrorCode error) {
        // The error code is passed on unchanged.
        BillingController.notifyFail(this.controller, error, this.callback);
    }
}
