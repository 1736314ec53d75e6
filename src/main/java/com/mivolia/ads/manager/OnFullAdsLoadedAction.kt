/*
 * Callback for a successful full-ad load: it clears loading, marks loaded, and cancels any load
 * timer.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.utils.LoggerAds

internal class OnFullAdsLoadedAction (private val ads: ConfigAds) : () -> Unit {
    override fun invoke() {
        ads.mIsFullADsLoading = false
        ads.mFullAdsLoaded = true
        ads.mTimerLoadAds?.cancel()
        LoggerAds.d("ConfigAds_ getData loadFullAds onAdLoaded, other")
    }
}
