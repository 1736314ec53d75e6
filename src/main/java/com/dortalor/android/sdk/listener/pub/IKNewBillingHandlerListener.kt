package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Like IKBillingHandlerListener, but a bought product comes with its whole purchase.
 */
interface IKNewBillingHandlerListener {
    fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?)
    fun onPurchaseHistoryRestored()
    fun onBillingError(error: IKBillingError)
    fun onBillingInitialized()
}
