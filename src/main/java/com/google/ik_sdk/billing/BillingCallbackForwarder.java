/*
 * Implements BillingCallback by passing each outcome, together with the stored manager and the
 * wrapped callback, to the static BillingManager.notifySuccess or notifyFail, so the manager
 * decides how the wrapped callback hears of the result.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingCallbackForwarder implements BillingCallback {

    public final BillingManager controller;

    public final BillingCallback callback;

    public BillingCallbackForwarder(BillingManager billingController, BillingCallback billingCallback) {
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
