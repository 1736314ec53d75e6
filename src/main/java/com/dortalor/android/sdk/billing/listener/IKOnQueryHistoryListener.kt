package com.dortalor.android.sdk.billing.listener

import com.android.billingclient.api.PurchaseHistoryRecord
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives the purchase history Play holds for one product type, or why it could not be read.
 */
interface IKOnQueryHistoryListener {
    fun onSuccess(records: List<PurchaseHistoryRecord>)
    fun onFailure(error: IKBillingError)
}
