/*
 * Relays billing status callbacks by launching a job on the BillingHelper scope, with a
 * ListenerNotifyJob on failure and a SubsListenerNotifyJob on success, each built with null.
 */
package com.google.ik_sdk.billing

import app.media.BillingHelper
import app.media.BillingStatusListener
import kotlinx.coroutines.launch

class BillingCallbackRelay : BillingStatusListener {

    override fun onBillingFail() {
        BillingHelper.getScope().launch {
            ListenerNotifyJob(null).run()
        }
    }

    override fun onBillingSuccess() {
        BillingHelper.getScope().launch {
            SubsListenerNotifyJob(null).run()
        }
    }
}
