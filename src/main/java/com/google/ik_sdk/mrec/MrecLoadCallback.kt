/*
 * Connects the loader's result to display. A successful load is shown through adapter.showAd, and
 * a failed one makes the adapter try a cached ad. Each path runs in a new coroutine on the given
 * scope, using the view, listeners and placement captured when the load began.
 */
package com.google.ik_sdk.mrec

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MrecLoadCallback(
    val scope: CoroutineScope,
    val adapter: MrecAdapter,
    val listener: AdEventListener,
    val callback: AdShowCallback,
    val adView: IKWidgetAdViewCore,
    val adNetwork: String,
    val placement: String,
) :
    AdLoadCallback2 {

    override fun onAdLoaded(ad: Any?, adNetworkName: String) {
        // A null ad passes this cast and is then reported by showAd as not valid. A non-null
        // object of another type throws ClassCastException here.
        val loadedAd = ad as IKSdkBaseLoadedAd?
        scope.launch {
            adapter.showAd(
                adLoaded = loadedAd,
                adNetworkName = adNetworkName,
                listener = listener,
                callback = callback,
                adView = adView,
                adNetwork,
                placement
            )
        }
    }

    override fun onAdLoadFailed(error: Any, adNetworkName: String) {
        // The cast smart-casts error to IKAdError for the call below. Any other type throws before
        // anything is launched.
        error as IKAdError
        // showCachedAd is a suspend function, so it needs a coroutine. If the scope is already
        // cancelled, neither the fallback nor the failure report runs.
        scope.launch {
            adapter.showCachedAd(
                adNetworkName = adNetworkName,
                error = error,
                listener = listener,
                callback = callback,
                adView = adView,
                adNetwork,
                placement
            )
        }
    }
}
