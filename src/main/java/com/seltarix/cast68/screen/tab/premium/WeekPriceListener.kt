/*
 * Stores the loaded week price in the holder that AllPriceListener also reads, then fills the week
 * price text from one of four templates chosen by isTrialPlan and noneFormat, with both flags
 * together taking precedence.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.PriceListener
import com.casttv.castforchromecast.screencast.R
import kotlin.jvm.internal.Ref

class WeekPriceListener(
    private val weekPrice: Ref.ObjectRef<String>,
    private val activity: SalePremiumHalloweenActivity
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        weekPrice.element = price
        val binding = activity.binding
        val res = if (activity.isTrialPlan() && activity.noneFormat) R.string.a1q
        else if (activity.isTrialPlan()) R.string.uo
        else if (activity.noneFormat) R.string.a1r
        else R.string.up
        binding?.eighthTextView?.text = activity.getString(res).format(weekPrice.element)
    }
}
