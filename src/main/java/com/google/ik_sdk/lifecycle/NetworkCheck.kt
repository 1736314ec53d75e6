/*
 * Gives false when PremiumChecker forbids ads; otherwise true only when no remove-ads purchase is
 * found on the Default dispatcher.
 */
package com.google.ik_sdk.lifecycle

import com.google.ik_sdk.billing.ProductFetcher
import com.google.ik_sdk.billing.hasRemoveAdsPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkCheck {

    suspend fun check(): Boolean {
        if (!PremiumChecker.canShowAds()) {
            return false
        }
        return !withContext(Dispatchers.Default) {
            ProductFetcher.hasRemoveAdsPurchase()
        }
    }
}
