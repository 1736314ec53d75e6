/*
 * Starts a purchase for one product. It checks the connection and inputs, then stores the caller's
 * listener and a purchase record, then queries the product details asynchronously. The results
 * either go to startPurchaseFlow or fail the pending purchase. Returning true only means the query
 * was issued; the outcome reaches the listener or notifyError later.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.listener.BillingListener2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import java.util.UUID
import kotlinx.coroutines.launch
import app.media.BillingManager

private suspend fun BillingManager.queryProductDetails(
    productId: String,
    productType: String,
    callback: BillingListener2?,
    activity: Activity,
    accountId: String,
    prorationMode: Int
): Boolean {
    // When disconnected, a reconnect is started but this request is still reported to the listener
    // as product-not-found.
    if (!isConnected() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
        if (!isConnected()) connect()
        callback?.onProductError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
        return false
    }

    try {
        runCatching { callback?.let { productsListeners[productId] = it } }
        // Subscriptions keep one record per product, e.g. "subs:pro"; other types get a random
        // UUID suffix, such as "inapp:coins:<uuid>", so repeated purchases each save a distinct
        // record.
        var saveId = "$productType:$productId"
        if (productType != BillingClient.ProductType.SUBS) {
            saveId += ":${UUID.randomUUID()}"
        }
        savePurchaseRecord(saveId)
    } catch (e: Exception) {
        notifyError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }

    try {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)

        client?.queryProductDetailsAsync(params.build()) { result, list ->
            if (list.isNotEmpty()) {
                startPurchaseFlow(activity, productType, list, accountId, prorationMode, callback)
            } else {
                scope.launch { failPendingPurchase(productId) }
                notifyError(IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE, null)
            }
        }
        return true
    } catch (e: Exception) {
        notifyError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
    }
    return false
}
