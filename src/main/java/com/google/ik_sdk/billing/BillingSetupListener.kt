/*
 * Handles BillingClient connection events. A disconnect calls connect only when the manager
 * reports it is not connected. A successful setup schedules a retry with 2000 ms and starts the
 * restore on the main dispatcher. A failed setup reconnects a limited number of times through a
 * shared counter and reports the error.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener(
    private val billing: BillingManager,
    private val retryCounter: Ref.IntRef
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        if (!billing.isConnected()) {
            billing.connect()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billing.scheduleRetry(2000L)

            // The restore is guarded by isRestoreStarted, so it is not launched while that flag
            // reads true.
            if (!billing.isRestoreStarted()) {
                billing.getScope().launch(Dispatchers.Main) {
                    BillingRestoreCoordinator(billing).restore()
                }
            }
            return
        }

        // The counter is a Ref owned by the caller, so it counts across setup attempts: at 4 one
        // more connect runs, and at 5 none does. The error is reported after every failed setup,
        // whether or not a retry ran.
        if (retryCounter.element < 5) {
            retryCounter.element += 1
            billing.connect()
        }

        billing.handleError(
            billing.toErrorCode(billingResult.responseCode),
            Exception(billingResult.debugMessage)
        )
    }
}
