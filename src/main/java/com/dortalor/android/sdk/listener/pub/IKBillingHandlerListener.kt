package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Billing events for the app: connection ready, history restored, a product bought (with its order
 * id), an error, and whether purchase data was saved.
 */
interface IKBillingHandlerListener {
    fun onProductPurchased(productId: String, orderId: String?)
    fun onPurchaseHistoryRestored()
    fun onBillingError(error: IKBillingError)
    fun onBillingInitialized()
    fun onBillingDataSave(isSuccess: Boolean) {}
}
