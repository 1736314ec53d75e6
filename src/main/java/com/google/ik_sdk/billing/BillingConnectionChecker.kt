/*
 * Returns true when the manager's checkConnection reports false, after first clearing the pending
 * callback, and returns false when it reports true.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager

class BillingConnectionChecker(
    private val billing: BillingManager
) {
    suspend fun check(): Boolean {
        val ready = billing.checkConnection()
        if (!ready) {
            billing.setPendingCallback(null)
            return true
        }
        return false
    }
}
