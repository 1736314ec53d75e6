package com.google.ik_sdk.billing

import android.app.Activity
import app.media.BillingHelper
import app.media.PurchaseCallback

/**
 * Launches the purchase UI through the billing manager;
 * does nothing when no billing manager is available.
 */
internal suspend fun launchPurchaseFlow(activity: Activity, source: String, callback: PurchaseCallback) {
    // With no client, the callback is never invoked.
    BillingHelper.client?.startPurchase(activity, source, PurchaseListenerAdapter(callback))
}
