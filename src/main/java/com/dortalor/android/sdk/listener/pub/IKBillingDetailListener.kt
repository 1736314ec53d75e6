package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives one product's details, or why they could not be read.
 */
interface IKBillingDetailListener<T> {
    fun onResult(data: T)
    fun onError(error: IKBillingError)
}
