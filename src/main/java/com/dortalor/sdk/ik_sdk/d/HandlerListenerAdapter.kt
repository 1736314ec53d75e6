/*
 * Forwards each BillingListener callback from the billing connection to the matching
 * IKBillingHandlerListener method, one call per event, and keeps no state between events.
 */
package com.dortalor.sdk.ik_sdk.d

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.google.ik_sdk.listener.BillingListener

/**
 * Hands the billing connection's events to the app's IKBillingHandlerListener.
 */
class HandlerListenerAdapter(private val listener: IKBillingHandlerListener) : BillingListener {
    override fun onBillingInitialized() = listener.onBillingInitialized()

    override fun onPurchaseHistoryRestored() = listener.onPurchaseHistoryRestored()

    /**
     * Only the order id is passed on; a null purchaseInfo or purchaseData gives the app a null
     * order id.
     */
    override fun onPurchaseSuccess(productId: String, purchaseInfo: PurchaseInfo?) =
        listener.onProductPurchased(productId, purchaseInfo?.purchaseData?.orderId)

    /**
     * The throwable is not passed on; the app sees only the error code wrapped in IKBillingError.
     */
    override fun onBillingFail(error: IKSdkBillingErrorCode, throwable: Throwable?) =
        listener.onBillingError(IKBillingError(error))
}
