/*
 * Turns a BillingCallback into notices for one purchase. onReady and onError each launch a
 * main-thread job in the manager's scope that tells the callback of success or of the error, with
 * the product id and purchase info given at construction.
 */
package com.google.ik_sdk.billing

import app.media.BillingManager
import com.google.ik_sdk.listener.BillingListener2
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PurchaseCallbackAdapter(
    private val manager:      BillingManager,
    private val productId:    String?,
    private val purchaseInfo: PurchaseInfo?,
    private val callback:     BillingListener2?
) : BillingCallback {

    override fun onReady() {
        BillingManager.getScope(manager).launch(Dispatchers.Main) {
            BillingSuccessNotifier2(manager, purchaseInfo, callback, productId, null).run()
        }
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        BillingManager.getScope(manager).launch(Dispatchers.Main) {
            BillingResultNotifier(manager, productId, purchaseInfo, callback, error, null).run()
        }
    }
}
