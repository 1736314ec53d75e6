/*
 * Empty PurchaseListener used when the flash product is bought as a one-time item; it ignores
 * success, error and cancel.
 */
package com.seltarix.cast68.screen.tab.premium

import app.media.PurchaseListener

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

class FlashSaleBillingListener : PurchaseListener {
    override fun onBillingSuccess(productId: String) {}
    override fun onBillingError(productId: String, error: IKBillingError) {}
    override fun onBillingCancel(productId: String) {}
}
