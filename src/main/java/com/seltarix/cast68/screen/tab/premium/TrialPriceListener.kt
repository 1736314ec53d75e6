/*
 * Receives the week product price, stores it in the shared holder that the lifetime price callback
 * later formats into saleText, and writes the button label. The label template is chosen from four
 * by hasWeekTrial and isTrialNone.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.PriceListener

import com.casttv.castforchromecast.screencast.R

import kotlin.jvm.internal.Ref

class TrialPriceListener(
    private val priceHolder: Ref.ObjectRef<String>,
    private val activity: SalePremiumEventActivity
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        priceHolder.element = price
        // Both flags are read when the price arrives, so they reflect whatever loadPrices had
        // applied before this callback.
        when {
            activity.hasWeekTrial() -> {
                if (activity.isTrialNone) {
                    activity.binding?.buttonText?.text =
                        String.format(activity.getString(R.string.aar), priceHolder.element)
                } else {
                    activity.binding?.buttonText?.text =
                        String.format(activity.getString(R.string.a24), priceHolder.element)
                }
            }

            else -> {
                if (activity.isTrialNone) {
                    activity.binding?.buttonText?.text =
                        String.format(activity.getString(R.string.aas), priceHolder.element)
                } else {
                    activity.binding?.buttonText?.text =
                        String.format(activity.getString(R.string.a25), priceHolder.element)
                }
            }
        }
    }
}
