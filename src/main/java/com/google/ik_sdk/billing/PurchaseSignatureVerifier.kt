/*
 * Checks a purchase's signature and reports a mismatch through handleError. A valid purchase not
 * yet cached is stored in the subscription or in-app cache chosen by its resolved type, and any
 * listener is notified. finishPurchase sits outside the try, so it runs after both success and
 * reported failure.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.launch
import org.json.JSONObject

class PurchaseSignatureVerifier(
    private val purchase: Purchase,
    private val billing: BillingManager
) {
    suspend fun verify() {
        val originalJson = purchase.originalJson
        val signature = purchase.signature

        try {
            val obj = JSONObject(originalJson)
            // getString throws JSONException when productId is absent, and the catch reports that
            // as BILLING_ERROR_OTHER_ERROR.
            val productId = obj.getString("productId")

            if (!billing.verifySignature(productId, originalJson, signature)) {
                billing.handleError(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE, null)
            } else {
                val type = billing.resolveType(obj)
                val cache = if (type == "subs") billing.getSubsCache() else billing.getInAppCache()

                // Validation and persisting are launched on the cache scope without waiting, so
                // they may complete after verify returns.
                cache.scope.launch { cache.validateCacheVersion() }

                if (!cache.data.containsKey(productId)) {
                    cache.data[productId] = PurchaseInfo(originalJson, signature)
                    cache.scope.launch { cache.persistCache() }
                }

                if (billing.getListener() != null) {
                    billing.notifyPurchase(productId, PurchaseInfo(originalJson, signature))
                }
            }
        } catch (e: Exception) {
            billing.handleError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        }

        billing.finishPurchase(null)
    }
}
