package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * The answer of an IAP status check: some configured product is bought or subscribed, or none is.
 */
interface IKBillingListener {
    fun onBillingSuccess()
    fun onBillingFail(error: IKBillingError)
}
