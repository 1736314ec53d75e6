/*
 * Receives a plan price, which PremiumDefaultV2Activity supplies for its weekly product. It stores
 * the price in priceYear, where the title built later in loadProducts reads it, and writes a
 * caption into the activity's views. Two activity flags choose one of four layouts: hasTrialPlan
 * picks the string pair, and pos1None picks between a plain discount line and a period line built
 * as HTML.
 */
package com.seltarix.cast68.screen.tab.premium

import android.text.Html
import app.media.JobHolder
import app.media.PriceListener
import app.media.hide as gone
import app.media.show as visible
import com.casttv.castforchromecast.screencast.R

class PriceUpdateListener(
  private val priceYear: JobHolder<String>,
  private val activity: PremiumDefaultV2Activity
) : PriceListener {
  override fun onPriceLoaded(price: String, salePrice: String) {
    priceYear.value = price
    // Example: trialType "weekly_none_trial" with pos1None true hides periodText and shows
    // discountText formatted with xe.
    if (activity.hasTrialPlan()) {
      if (activity.pos1None) {
        activity.binding?.periodText?.gone()
        activity.binding?.discountText?.visible()
        activity.binding?.discountText?.text =
            String.format(activity.getString(R.string.xe), priceYear.value)
      } else {
        activity.binding?.periodText?.visible()
        activity.binding?.discountText?.gone()
        // The formatted string is parsed with Html.fromHtml, so the markup around the price, built
        // with the colour "'#366EFF'", renders as styling.
        activity.binding?.periodText?.text = Html.fromHtml(
          String.format(
            activity.getString(R.string.pa),
            activity.wrapColorText(
              String.format(activity.getString(R.string.aar), priceYear.value),
              "'#366EFF'"
            )
          )
        )
      }
    } else {
      // The non-trial case mirrors the trial one but uses the xf and aas strings.
      if (activity.pos1None) {
        activity.binding?.periodText?.gone()
        activity.binding?.discountText?.visible()
        activity.binding?.discountText?.text =
            String.format(activity.getString(R.string.xf), priceYear.value)
      } else {
        activity.binding?.periodText?.visible()
        activity.binding?.discountText?.gone()
        activity.binding?.periodText?.text = Html.fromHtml(
          String.format(
            activity.getString(R.string.pa),
            activity.wrapColorText(
              String.format(activity.getString(R.string.aas), priceYear.value),
              "'#366EFF'"
            )
          )
        )
      }
    }
  }
}
