/*
 * Shows a cached AppLovin MAX banner view in a widget. When the manager holds a cached entry whose
 * loaded ad is a MaxAdView, it hands that entry to renderAd along with the callback, placement and
 * target view; otherwise it reports NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.applovin

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class CachedMaxBannerShowTask(
    private val manager: EmptyAdWidget,
    private val callback: AdEventListener,
    private val adUnitId: String,
    private val placement: String,
    private val adView: IKWidgetAdViewCore,
    private val showListener: AdShowCallback
) {
    suspend operator fun invoke() {
        val cachedAd = manager.getCachedAd(8)
        
        if (cachedAd != null && (cachedAd.loadedAd as MaxAdView?) != null) {
            manager.logMessage("showAd cache1")
            manager.renderAd(cachedAd, callback, adUnitId, placement, adView, showListener)
        } else {
            // The failure goes to showListener only, so the AdEventListener callback gets no event
            // for this attempt.
            showListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
