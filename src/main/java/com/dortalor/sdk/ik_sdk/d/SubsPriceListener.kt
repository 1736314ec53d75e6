package com.dortalor.sdk.ik_sdk.d

import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.billing.ProductsListener
import java.util.Locale

/**
 * Turns a product query's answer into a price for the app: the formatted price, and the price
 * raised by the sale percentage; an error when the product is unknown or the query failed.
 */
open class SubsPriceListener(
    private val callback: IKBillingValueListenerBase?,
    private val sale: Int,
) : ProductsListener {

    override fun onResult(products: List<*>?) {
        val details = products?.firstOrNull() as? SdkProductDetails
        if (details == null) {
            onError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND.message)
            return
        }
        val value = details.priceValue
        val currency = details.currency.orEmpty()
        val price = details.priceText ?: (format(value) + " " + currency)
        callback?.onResult(price, format(sale / 100.0 * value + value) + " " + currency)
    }

    override fun onError(error: String?) {
        callback?.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND.code, error ?: ""))
    }

    private fun format(value: Double) = String.format(Locale.US, "%.2f", value)
}
