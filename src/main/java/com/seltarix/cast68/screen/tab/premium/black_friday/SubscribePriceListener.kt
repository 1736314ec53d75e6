/*
 * Stores the regular month price into the shared box when the lookup succeeds and ignores the sale
 * price. On error the box keeps its earlier value.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday

import kotlin.jvm.internal.Ref

import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener

class SubscribePriceListener(private val monthPrice: Ref.ObjectRef<String>) : IKBillingValueListener {
    override fun onResult(price: String, salePrice: String) {
        monthPrice.element = price
    }

    override fun onError(error: IKBillingError) {
    }

}
