/*
 * Price callback for lifetime products: it stores the loaded regular price in the shared holder
 * and writes it into the activity's fifthTextView through the R.string.r2 format string, ignoring
 * salePrice.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.PriceListener
import com.casttv.castforchromecast.screencast.R
import kotlin.jvm.internal.Ref

/**
 * Listener for loading price information
 */
class PriceLoadListener(
    private val holder: Ref.ObjectRef<String>,
    private val activity: SalePremiumHalloween2Activity
) : PriceListener {
    override fun onPriceLoaded(price: String, salePrice: String) {
        holder.element = price
        activity.binding?.fifthTextView?.let { textView ->
            textView.text = String.format(
                activity.getString(R.string.r2),
                holder.element
            )
        }
    }
}
