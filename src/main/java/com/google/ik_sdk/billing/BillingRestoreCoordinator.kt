/*
 * Runs the connection check on the Default dispatcher and marks billing initialized. When the
 * check returned true, it restores purchase history and notifies the listener of that restore,
 * then reports onBillingInitialized to any listener that is set.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingRestoreCoordinator(
    private val billing: BillingManager
) {
    suspend fun restore() {
        val requiresRestore = withContext(Dispatchers.Default) {
            BillingConnectionChecker(billing).check()
        }

        billing.setBillingInitialized(true)

        if (requiresRestore) {
            billing.restorePurchaseHistory()
            billing.getListener()?.onPurchaseHistoryRestored()
        }

        billing.getListener()?.onBillingInitialized()
    }
}
