/*
 * Both callbacks run the same BillingManager.queryByType call with type "subs" over the manager's
 * product ids. They differ only in which stored callback is handed to that query. The constructor
 * takes the concrete InAppBillingCallback and BillingCallbackForwarder types but stores them as
 * BillingCallback. Each of those types passes its outcome to BillingManager.notifySuccess or
 * notifyFail, so the query's result returns to the manager either way.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Queries the subscription products whether the previous step succeeded or failed,
 * handing the result to the matching callback.
 */
public final class SubscriptionBillingCallback implements BillingCallback {

    public final BillingManager controller;

    public final BillingCallback successCallback;

    public final BillingCallback failCallback;

    public SubscriptionBillingCallback(BillingManager billingController, InAppBillingCallback successCallback, BillingCallbackForwarder failCallback) {
        this.controller = billingController;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onBillingSuccess() {
        BillingManager billingController = this.controller;
        BillingManager.queryByType(billingController, "subs", BillingManager.getProductIds(billingController), this.successCallback);
    }

    @Override
    public final void onBillingFail(IKSdkBillingErrorCode error) {
        BillingManager billingController = this.controller;
        BillingManager.queryByType(billingController, "subs", BillingManager.getProductIds(billingController), this.failCallback);
    }
}
