package com.google.ik_sdk.billing

import kotlin.Pair as KeyValuePair
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.IKBaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks whether any known IAP package is one of the remove-ads products.
// Returns false when the remove-ads check is disabled in the IAP config.
internal suspend fun ProductFetcher.hasRemoveAdsPurchase(): Boolean {
    val config = IKBaseApplication.getInstance()?.configIAPData()
    if (config?.isRemoveAdsEnabled() != true) return false

    val now = System.currentTimeMillis()
    val removeAdsList = if (now - removeAdsCache.key < 60000L && removeAdsCache.value.isEmpty()) {
        removeAdsCache.value
    } else {
        (IKBaseApplication.getInstance()?.configIAPData()?.removeAdsProductIds()?.apply {
            addAll(PremiumChecker.productIdsFor("sdk_other_product_id_will_remove_ads"))
        } ?: ArrayList<String>()).also {
            // The chosen list is stored with the time it was built.
            removeAdsCache = KeyValuePair(now, it)
        }
    }

    // Packages load off the caller's dispatcher; matching is by exact product id.
    return withContext(Dispatchers.Default) {
        getIapPackage()
    }.any { removeAdsList.contains(it.productId) }
}
