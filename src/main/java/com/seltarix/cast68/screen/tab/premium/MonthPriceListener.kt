/*
 * Receives a loaded month price, stores it in a holder and writes it into whichever premium screen
 * built the listener. Each public constructor fills only its own screen's slots and leaves the
 * rest null, and onPriceLoaded chooses its branch from which slots are set.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.JobHolder
import app.media.PriceListener

import kotlin.jvm.internal.Ref

class MonthPriceListener private constructor(
  private val priceMonth: JobHolder<String>?,
  private val activity: PremiumDefaultV2Activity?,
  private val priceHolder: Ref.ObjectRef<String>?,
  private val saleActivity: SalePremiumEventActivity?,
  private val halloweenActivity: SalePremiumHalloweenActivity? = null
) : PriceListener {
  constructor(priceMonth: JobHolder<String>, activity: PremiumDefaultV2Activity) : this(priceMonth, activity, null, null)

  constructor(priceHolder: Ref.ObjectRef<String>, activity: SalePremiumEventActivity) : this(null, null, priceHolder, activity)

  /**
   * Stores the month price for the Halloween sale's summary; shows it with the struck-through
   * price, as AllPriceListener does for the all-access one.
   */
  constructor(priceHolder: Ref.ObjectRef<String>, activity: SalePremiumHalloweenActivity) : this(null, null, priceHolder, null, activity)

  override fun onPriceLoaded(price: String, salePrice: String) {
    // This is checked first because the Halloween constructor also sets priceHolder. If
    // priceHolder were tested first, that case would take the sale-event branch.
    if (halloweenActivity != null) {
      priceHolder?.element = price
      halloweenActivity.binding?.seventhTextView?.text = price
      halloweenActivity.binding?.thirdTextView?.text = salePrice
      return
    }
    if (priceHolder != null) {
      priceHolder.element = price
      saleActivity?.binding?.featureText?.text = price
      return
    }
    priceMonth?.value = price
    activity?.binding?.priceText?.text = price
  }
}
