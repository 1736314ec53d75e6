/*
 * Shows an ad that is already cached: it takes the adapter's cached entry and passes it to
 * renderAd with the widget and callbacks. If there is no entry or its loaded ad is null, the show
 * callback fails with NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.applovin

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedAdCoroutine(private val adapter: EmptyAdWidget, private val widgetCallback: AdEventListener, private val unitId: String, private val screen: String, private val widget: IKWidgetAdViewCore, private val showCallback: AdShowCallback) {
    suspend fun run() {
        // The safe-cast target turns a null cache result into null. A non-null value of another
        // type throws ClassCastException instead of reaching the callback.
        val pack = adapter.getCachedAd(8) as IKSdkBaseLoadedAd?
        if (pack?.loadedAd as MaxAdView? == null) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        adapter.logMessage("showAd cache1")
        adapter.renderAd(pack, widgetCallback, unitId, screen, widget, showCallback)
    }
}
