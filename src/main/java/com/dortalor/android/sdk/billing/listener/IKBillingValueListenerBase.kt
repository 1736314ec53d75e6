package com.dortalor.android.sdk.billing.listener

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives a product's price: the formatted price and the price with the sale percentage applied,
 * or the error that kept it from loading.
 */
interface IKBillingValueListenerBase {
    fun onResult(price: String, salePrice: String)
    fun onError(error: IKBillingError)
}
