package com.google.ik_sdk.billing

import android.app.Activity
import app.media.BillingHelper
import app.media.PurchaseListener

/**
 * Starts the purchase flow on the current billing client, if there is one.
 */
internal suspend fun requestPurchase(
    activity: Activity,
    productId: String,
    productType: String?,
    listener: PurchaseListener
) {
    // With no billing client the request is dropped and the listener is never called.
    BillingHelper.getBillingClient()
        ?.requestPurchase(activity, productId, productType, BillingHelperListener(listener))
}
