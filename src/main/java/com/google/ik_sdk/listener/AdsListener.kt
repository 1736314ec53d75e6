package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told how a rewarded ad show goes: shown, reward granted, dismissed or failed; waitForAdClose
 * suspends until the show may be treated as closed.
 */
interface AdsListener {
    fun onAdsShowed()

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)

    fun onAdsRewarded()

    suspend fun waitForAdClose()
}
