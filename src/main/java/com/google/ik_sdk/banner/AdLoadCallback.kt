/*
 * Bridges ad load results into coroutines on the given scope. On success the ad is cast to
 * IKSdkBaseLoadedAd and showLoadedBannerAd is launched. On failure the error is cast to IKAdError
 * and loadBannerAd is launched. Both calls get the same loader, listeners, widget view, ad unit id
 * and placement this callback was built with.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdLoadCallback(
    private val scope: CoroutineScope,
    private val loader: MrecAdapter,
    private val listener: AdEventListener,
    private val adListener: AdShowCallback,
    private val widgetView: IKWidgetAdViewCore,
    private val adUnitId: String,
    private val placement: String,
) : AdLoadCallback2 {
    override fun onAdLoaded(
        ad: Any?,
        adNetwork: String,
    ) {
        // This is an unchecked cast, so a null or non-IKSdkBaseLoadedAd value throws
        // ClassCastException here, before anything is launched.
        val loadedAd = ad as IKSdkBaseLoadedAd
        scope.launch {
            showLoadedBannerAd(loader, loadedAd, adNetwork, listener, adListener, widgetView, adUnitId, placement)
        }
    }

    override fun onAdLoadFailed(
        error: Any,
        adNetwork: String,
    ) {
        // The cast result shadows the parameter, so only the typed error is passed on.
        val error = error as IKAdError
        scope.launch {
            loadBannerAd(loader, adNetwork, error, listener, adListener, widgetView, adUnitId, placement)
        }
    }
}
