package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Told once billing's connection is set up, or that it failed.
 */
interface IKBillingInitialListener {
    fun onBillingInitialized()
    fun onBillingError(error: IKBillingError)
}
