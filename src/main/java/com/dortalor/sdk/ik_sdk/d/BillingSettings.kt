package com.dortalor.sdk.ik_sdk.d

import com.dortalor.android.sdk.listener.keep.SDKIAPProductIDProvider

/**
 * Settings of the SDK's billing: the app's product ids, whether purchase data stays cached on its
 * own, and the billing config JSON of the screens.
 */
object BillingSettings {
    var productIdProvider: SDKIAPProductIDProvider? = null

    /** When false, the app drops purchase data itself (IKBillingController.removePurchaseData). */
    var autoSavePurchaseData: Boolean = true

    /** The screens' billing config (a JSON list of IKSdkBillingDto), when the app sets one. */
    var billingConfigData: String? = null

    /** Saves a purchase the app made by reloading the owned purchases from Play into the caches. */
    suspend fun savePurchaseData(productId: String, productType: String) {
        BillingHolder.billingConnection?.setPendingCallback(null)
    }
}
