package com.seltarix.cast68.screen.tab.premium.black_friday

import ax.bx.cx.wc3

import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener

/**
 * Stores the regular month price, not the sale price, in the shared holder read by the lifetime
 * callback.
 */
class SubscribePriceListener(private val monthPrice: wc3) : IKBillingValueListener {
    override fun onResult(price: String, salePrice: String) {
        monthPrice.a = price
    }

    override fun onError(error: IKBillingError) {
    }

}
