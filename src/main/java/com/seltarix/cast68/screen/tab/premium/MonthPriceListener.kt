package com.seltarix.cast68.screen.tab.premium

import app.media.JobHolder
import app.media.PriceListener

class MonthPriceListener(
  private val priceMonth: JobHolder,
  private val activity: PremiumDefaultV2Activity
) : PriceListener {
  override fun onPriceLoaded(price: String, salePrice: String) {
    // Stored for the lifetime title and shown immediately in priceText.
    priceMonth.value = price
    activity.binding?.priceText?.text = price
  }
}
