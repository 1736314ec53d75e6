/*
 * Receives the all-pack price, shows it and its sale price on the sale screen, then after 500 ms
 * rebuilds the combined price line from three shared holders that other listeners also fill.
 */
package com.seltarix.cast68.screen.tab.premium

import android.os.Handler
import android.os.Looper
import app.media.PriceListener
import com.casttv.castforchromecast.screencast.R
import kotlin.jvm.internal.Ref

class AllPriceListener(
    private val allPrice: Ref.ObjectRef<String>,
    private val activity: SalePremiumHalloweenActivity,
    private val monthPrice: Ref.ObjectRef<String>,
    private val weekPrice: Ref.ObjectRef<String>
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        allPrice.element = price
        activity.binding?.fourthTextView?.text = price
        activity.binding?.secondTextView?.text = salePrice
        Handler(Looper.getMainLooper()).postDelayed({
            updateCombinedPrices(activity, monthPrice, weekPrice, allPrice)
        }, 500)
    }

    companion object {
        /**
         * Skips when the binding is null; otherwise formats the trial or non-trial template with
         * the holders in argument order, so a holder still unfilled adds an empty string.
         */
        fun updateCombinedPrices(
            activity: SalePremiumHalloweenActivity,
            priceMonth: Ref.ObjectRef<String>,
            priceYear: Ref.ObjectRef<String>,
            priceLifeTime: Ref.ObjectRef<String>
        ) {
            val binding = activity.binding ?: return
            val text = if (activity.isTrialPlan()) activity.getString(R.string.a0g) else activity.getString(R.string.a0i)
            binding.fifthTextView.text = String.format(text, priceMonth.element, priceYear.element, priceLifeTime.element)
        }
    }
}
