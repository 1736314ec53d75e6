/*
 * Shows a cached AppLovin native ad in a widget layout. When the adapter holds a cached entry
 * whose loaded ad is a MaxLoadedNativeAd, it passes that entry to showLoadedAdOnScreen with the
 * layout and view; otherwise it reports NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.applovin

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

internal class CachedWidgetShowTask(
    private val adLoader: AppLovinNativeAdapter,
    private val callback: AdEventListener,
    private val adUnitId: String,
    private val placement: String,
    private val layout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val showListener: AdShowCallback
) {
    suspend operator fun invoke() {
        val cachedAd = adLoader.getCachedAd(8)
        
        if (cachedAd != null && (cachedAd.loadedAd as MaxLoadedNativeAd?) != null) {
            adLoader.logMessage("showAd cache1")
            adLoader.showLoadedAdOnScreen(cachedAd, callback, adUnitId, placement, layout, adView, showListener)
        } else {
            // The failure is reported to showListener alone, so the AdEventListener callback sees
            // no event for this attempt.
            showListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
