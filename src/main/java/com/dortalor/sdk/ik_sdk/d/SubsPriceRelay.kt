package com.dortalor.sdk.ik_sdk.d

import android.util.Log
import com.google.ik_sdk.billing.ProductsListener

/**
 * Hands a subscription query's answer to its price listener, logging it in debug mode.
 */
class SubsPriceRelay(
    private val holder: BillingHolder,
    private val listener: SubsPriceListener,
) : ProductsListener {

    override fun onResult(products: List<*>?) {
        if (holder.isDebugMode) Log.d("IKBilling", "getPriceSubscribe_ onResult_ $products")
        listener.onResult(products)
    }

    override fun onError(error: String?) {
        if (holder.isDebugMode) Log.d("IKBilling", "getPriceSubscribe_ onError_ $error")
        listener.onError(error)
    }
}
