package com.google.ik_sdk.billing

import app.media.BillingManager
import com.google.ik_sdk.listener.BillingListener2
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands a successful purchase to a callback answered once the owned purchases are reloaded, for
// configured product ids, otherwise notifies the given listener and the one registered for the sku.
internal suspend fun BillingManager.purchaseSuccess(
    purchaseInfo: PurchaseInfo,
    listener: BillingListener2?,
    sku: String
) {
    // With no connection the purchase is dropped: no callback is queued and no listener is
    // notified.
    if (client == null) return
    val config = IKBaseApplication.getInstance()?.configIAPData()

    // A null config or an sku outside the callback ids falls through to immediate notification.
    if (config?.callbackProductIds()?.contains(sku) == true) {
        setPendingCallback(PurchaseCallbackAdapter(this, sku, purchaseInfo, listener))
    } else {
        // The purchase job finishes on the main thread before any listener hears of the success.
        withContext(Dispatchers.Main) {
            PurchaseInfoJob(this@purchaseSuccess, sku, purchaseInfo, null).run()
        }
        listener?.onBillingSuccess(sku)
        // Any exception from the registered listener or its removal is swallowed here.
        runCatching {
            productsListeners[sku]?.onBillingSuccess(sku)
            productsListeners.remove(sku)
        }
    }
}
