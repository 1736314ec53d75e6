package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/**
 * The price of one Play product: its formatted text, the value in currency units, the value in
 * micros (priceLong) and the ISO currency code. A subscription is priced by its first offer's
 * first pricing phase; a one-time product by its one-time offer.
 */
class SdkProductDetails(
    val productId: String,
    val priceText: String?,
    val priceLong: Long,
    val currency: String?,
) {
    val priceValue: Double get() = priceLong / 1_000_000.0

    companion object {
        @JvmStatic
        fun from(details: ProductDetails): SdkProductDetails {
            details.oneTimePurchaseOfferDetails?.let {
                return SdkProductDetails(details.productId, it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
            }
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            return SdkProductDetails(details.productId, phase?.formattedPrice, phase?.priceAmountMicros ?: 0L, phase?.priceCurrencyCode)
        }
    }
}
