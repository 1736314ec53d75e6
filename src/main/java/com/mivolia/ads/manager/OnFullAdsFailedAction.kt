/*
 * Callback for a failed full-ad load: it clears the loading, loaded and showing flags on ConfigAds
 * and cancels its load timer if one exists.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.utils.LoggerAds

internal class OnFullAdsFailedAction (private val ads: ConfigAds) : () -> Unit {
    override fun invoke() {
        ads.mIsFullADsLoading = false
        ads.mFullAdsLoaded = false
        ads.mIsFullAdsShowingAds = false
        ads.mTimerLoadAds?.cancel()
        LoggerAds.d("ConfigAds_ getData loadFullAds onAdFailed, other")
    }
}
