/*
 * Looks up one product's details from the Play Billing client and passes them to BillingManager to
 * start the purchase flow. query checks readiness and the inputs, registers the callback and a
 * product token with the manager, and then starts an async details query. onProductDetailsResult
 * receives the answer later and either launches billing or drops the pending product and reports
 * an error.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.media.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.listener.BillingListener2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import java.util.UUID
import kotlinx.coroutines.launch

internal class ProductDetailsQueryTask(
    private val manager:     BillingManager,
    private val productId:   String?,
    private val productType: String?,
    private val callback:    BillingListener2?,
    private val activity:    Activity?
) {

    /**
     * Returns true when the query was started without an exception; the outcome arrives later
     * through onProductDetailsResult.
     */
    internal suspend fun query(): Boolean {
        BillingManager.prepareProduct(manager, productId)
        // Not ready, or a null or empty id or type, each fails with BILLING_PRODUCT_NOT_FOUND.
        // Initialization is retried only when the manager is not ready.
        if (!manager.isReady() || productId.isNullOrEmpty() || productType.isNullOrEmpty()) {
            if (!manager.isReady()) BillingManager.initialize(manager)
            callback?.onProductFailed(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            return false
        }

        try {
            // The callback is stored under productId. A failure here is swallowed and does not
            // stop the query.
            runCatching { callback?.let { BillingManager.getListeners(manager)[productId] = it } }

            // Example: type "subs" and id "gold" give the token "subs:gold", while type "inapp"
            // gives "inapp:gold:" followed by a random UUID.
            val base  = "$productType:$productId"
            // Non-subscription tokens get a random suffix so each purchase is unique
            val token = if (productType == BillingClient.ProductType.SUBS) base else "$base:${UUID.randomUUID()}"

            BillingManager.registerProduct(manager, token)
        } catch (e: Exception) {
            // On this path the callback gets no onProductFailed; the error goes only through
            // reportError.
            BillingManager.reportError(manager, IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            return false
        }

        return try {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()

            // The lambda runs when the billing client answers and passes on the fields captured by
            // this task.
            BillingManager.getClient(manager)?.queryProductDetailsAsync(params) { result, list ->
                onProductDetailsResult(manager, activity, productType, callback, productId, result, list)
            }
            true
        } catch (e: Exception) {
            BillingManager.reportError(manager, IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            false
        }
    }

    internal companion object {
        internal fun onProductDetailsResult(
            manager:     BillingManager,
            activity:    Activity?,
            productType: String?,
            callback:    BillingListener2?,
            productId:   String?,
            result:      BillingResult,
            list:        List<ProductDetails>
        ) {
            // Only the list is checked, not the BillingResult code. An empty list, as for an
            // unknown id, removes the pending product in the background and reports
            // FAILED_TO_INITIALIZE_PURCHASE.
            if (list.isNotEmpty()) {
                BillingManager.launchBilling(manager, activity, productType, list, callback)
            } else {
                BillingManager.getScope(manager).launch { PurchaseRemoveJob(manager, productId, null).run() }
                BillingManager.reportError(manager, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE, null)
            }
        }
    }
}
