package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * The outcome of one purchase or subscribe call.
 */
interface IKBillingPurchaseListener {
    fun onBillingSuccess(productId: String)
    fun onBillingFail(productId: String, error: IKBillingError)
    fun onProductAlreadyPurchased(productId: String)
}
