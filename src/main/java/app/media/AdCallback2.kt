package app.media

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told how a rewarded ad show ends: shown, reward granted, then dismissed, or failed to show.
 */
interface AdCallback2 {
    fun onAdsShowed() {}

    fun onAdsShowTimeout() {}

    fun onAdsRewarded() {}

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
