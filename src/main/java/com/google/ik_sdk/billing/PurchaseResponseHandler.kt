/*
 * Dispatches a purchase update by its response code. OK sends each purchase to processPurchase,
 * and a null list does nothing. The listed failure codes and any unlisted code go straight to
 * handleError. ITEM_ALREADY_OWNED first consults retryConnection before reporting.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseResponseHandler(
    private val billingResult: BillingResult,
    private val purchases: MutableList<Purchase>?,
    private val billing: BillingManager
) {
    suspend fun handle() {
        val code = billingResult.responseCode

        when (code) {

            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach {
                    billing.processPurchase(it)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                billing.handleError(billing.toErrorCode(code), Throwable(billingResult.debugMessage))
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val payload = billing.retryConnection()
                // A null or empty payload only clears the pending callback, and nothing is saved.
                if (payload.isNullOrEmpty()) {
                    billing.setPendingCallback(null)
                } else {
                    // The payload is colon-separated; the second part is the product id
                    val parts = payload.split(":")
                    // For example, "a:b:c" yields "b". A payload without a colon gives null here,
                    // so an empty product id is saved.
                    val productId = parts.getOrNull(1)

                    billing.saveResult(productId.orEmpty(), null)
                    billing.finishPurchase(null)
                }
                // The error is reported in both branches, after any save and finish, so an
                // already-owned item still surfaces as an error.
                billing.handleError(billing.toErrorCode(code), Throwable(billingResult.debugMessage))
            }

            else -> {
                billing.handleError(billing.toErrorCode(code), Throwable(billingResult.debugMessage))
            }
        }
    }
}
