/*
 * BillingCallback that keeps a manager and a downstream callback. On either outcome it calls the
 * matching static BillingManager notify helper, and the failure path passes the error code through
 * unchanged.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class InAppBillingCallback implements BillingCallback {

    public final BillingManager controller;

    public final BillingCallback callback;

    public InAppBillingCallback(BillingManager billingController, BillingCallback billingCallback) {
        this.controller = billingController;
        this.callback = billingCallback;
    }

    @Override
    public final void onBillingSuccess() {
        BillingManager.notifySuccess(this.controller, this.callback);
    }

    @Override
    public final void onBillingFail(IKSdkBillingErrorCode error) {
        BillingManager.notifyFail(this.controller, error, this.callback);
    }
}
