/*
 * Picks a purchase's product type: subscription if stored purchase info mentions it or the product
 * JSON has autoRenewing, otherwise in-app.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import org.json.JSONObject
import app.media.BillingManager

private suspend fun BillingManager.resolveProductType(productJson: JSONObject?): String {
    val purchaseInfo = getPurchaseInfo()
    return when {
        // Stored info is checked first, so it decides even when productJson is null.
        !TextUtils.isEmpty(purchaseInfo) && purchaseInfo.contains(BillingClient.ProductType.SUBS) -> {
            BillingClient.ProductType.SUBS
        }
        productJson != null && productJson.has("autoRenewing") -> {
            BillingClient.ProductType.SUBS
        }
        else -> BillingClient.ProductType.INAPP
    }
}
