/*
 * Handles the sale subscription price lookup. It stores the regular price in the shared box that
 * feeds the offer message, shows the sale price in the year label and shows the regular price in
 * the regular-price label.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday

import kotlin.jvm.internal.Ref

import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener

class YearPriceListener(
    private val yearPrice: Ref.ObjectRef<String>,
    private val activity: PremiumBlackFridaySaleActivity
) :
    IKBillingValueListener {
    override fun onResult(price: String, salePrice: String) {
        yearPrice.element = price

        activity.mBinding?.tvPriceYear?.text =
            String.format(activity.getString(R.string.s_year), salePrice)

        activity.mBinding?.tvRegularPrice?.text =
            String.format(activity.getString(R.string.regular_price_for_year_s), price)

    }

    /**
     * On error the box stays empty and both labels keep their earlier text.
     */
    override fun onError(error: IKBillingError) {}

}
