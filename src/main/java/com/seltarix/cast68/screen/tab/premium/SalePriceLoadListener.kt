/*
 * Price callback for subscription products: it stores the regular price in the shared holder, then
 * picks one of four format strings using isTrialProduct and noTrial and writes the formatted price
 * into fifthTextView. Both flags come from the activity's state after loadPrices has matched a
 * product, and salePrice is ignored.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.PriceListener
import com.casttv.castforchromecast.screencast.R
import kotlin.jvm.internal.Ref

/**
 * Listener for loading price information
 */
class SalePriceLoadListener(
    private val holder: Ref.ObjectRef<String>,
    private val activity: SalePremiumHalloween2Activity
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        holder.element = price
        // Example: type "weekly_none_trial" with noTrial true takes R.string.a1q, while
        // "yearly_trial" with noTrial false takes R.string.up.
        if (activity.isTrialProduct()) {
            if (activity.noTrial) {
                activity.binding?.fifthTextView?.let { textView ->
                    textView.text = String.format(
                        activity.getString(R.string.a1q),
                        holder.element
                    )
                }
            } else {
                activity.binding?.fifthTextView?.let { textView ->
                    textView.text = String.format(
                        activity.getString(R.string.uo),
                        holder.element
                    )
                }
            }
        } else {
            if (activity.noTrial) {
                activity.binding?.fifthTextView?.let { textView ->
                    textView.text = String.format(
                        activity.getString(R.string.a1r),
                        holder.element
                    )
                }
            } else {
                activity.binding?.fifthTextView?.let { textView ->
                    textView.text = String.format(
                        activity.getString(R.string.up),
                        holder.element
                    )
                }
            }
        }
    }
}
