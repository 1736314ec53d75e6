/*
 * Relays billing-client events into the shared BillingHelper.instance. Each event except reset
 * calls restore with the pending callback or starts syncPurchases, and each one logs through
 * DebugLog.
 */
package com.google.ik_sdk.billing

import app.media.BillingHelper
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BillingEventListener2 : BillingListener {

    override fun onBillingReset() {}

    override fun onBillingInitialized() {
        DebugLog.logWhenEnabled("BillingHelper:", InitBillingInitializedLogFn.INSTANCE)
        BillingHelper.instance.apply {
            restore(BillingHelper.pendingCallback, true)
            // Any exception from the app's listener is swallowed, so it cannot escape into the
            // billing client's callback.
            runCatching {
                listener?.onBillingInitialized()
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
        DebugLog.logWhenEnabled("BillingHelper:", InitPurchaseHistoryRestoredLogFn.INSTANCE)
        // The history job is launched without waiting for it, so the restore below can run before
        // it finishes.
        BillingHelper.scope.launch { HistoryRestoredJob(null).run() }

        BillingHelper.instance.restore(BillingHelper.pendingCallback, true)
    }

    override fun onPurchaseSuccess(productId: String, purchaseInfo: PurchaseInfo?) {
        // The listener hears of the purchase before it is handled, and an exception it throws is
        // swallowed so handling and syncing still happen.
        runCatching {
            BillingHelper.instance.listener?.onPurchaseSuccess(productId, purchaseInfo)
        }

        BillingHelper.handlePurchaseStatic(BillingHelper.instance, productId, purchaseInfo)
        DebugLog.logWhenEnabled("BillingHelper:", InitBillingPurchasedLogFn.INSTANCE)
        BillingHelper.instance.syncPurchases(BillingCallbackRelay())
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode, throwable: Throwable?) {
        DebugLog.logWhenEnabled("BillingHelper:", BillingErrorLog(error))
        // The screen's listener shows its answer to the error, so it hears it on the main thread.
        BillingHelper.scope.launch(Dispatchers.Main) { BillingErrorNotifyJob(error, throwable, null).run() }
        // Restore is not held back until the main-thread job has run.
        BillingHelper.instance.restore(BillingHelper.pendingCallback, true)
    }
}
