package com.seltarix.cast68.screen.tab.premium

import app.media.PriceListener

import kotlin.jvm.internal.Ref

/**
 * Stores the month price for the sale text and shows it directly in featureText.
 */
class MonthPriceListener(
    private val priceHolder: Ref.ObjectRef<String>,
    private val activity: SalePremiumEventActivity
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        priceHolder.element = price
        activity.binding?.featureText?.text = price
    }
}
