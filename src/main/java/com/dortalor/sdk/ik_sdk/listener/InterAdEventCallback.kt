package com.dortalor.sdk.ik_sdk.listener

/**
 * Events of the SDK's own (H5 and backup) interstitial screens: shown, then dismissed.
 */
interface InterAdEventCallback {
    fun onAdShowed(priority: Int)

    fun onAdDismiss()
}
