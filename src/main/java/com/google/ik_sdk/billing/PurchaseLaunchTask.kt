/*
 * Starts a purchase for one product through BillingHelper.client, wrapped in
 * BillingHelperListener; when client is null nothing starts and the callback is not reached.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.media.BillingHelper
import app.media.PurchaseCallback

internal class PurchaseLaunchTask(
    private val activity: Activity?,
    private val productId: String?,
    private val callback: PurchaseCallback?
) {
    suspend fun run() {
        BillingHelper.client?.startPurchase(
            activity,
            productId,
            BillingHelperListener(callback)
        )
    }
}
