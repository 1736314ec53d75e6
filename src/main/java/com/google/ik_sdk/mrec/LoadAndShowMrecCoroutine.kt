/*
 * Starts an MREC load for one placement and routes its result back to the given view and
 * listeners. It builds an MrecLoadCallback holding the view, listener, callback and placement,
 * measures the container view, and passes both to AdLoader3.loadAd. The callback later either
 * shows the loaded ad or falls back to a cached one.
 */
package com.google.ik_sdk.mrec

import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

suspend fun loadAndShowMrec(
    adapter: MrecAdapter,
    mapScreen: IKMapScreenDto?,
    scope: CoroutineScope,
    adNetwork: String,
    placement: String,
    adView: IKWidgetAdViewCore,
    listener: AdEventListener,
    callback: AdShowCallback,
) {
    adapter.logMessage("showAd load 1")

    val activity = IKBaseApplication.getAppContext()

    val loadCallback = MrecLoadCallback(
        scope = scope,
        adapter = adapter,
        listener = listener,
        callback = callback,
        adView = adView,
        adNetwork = adNetwork,
        placement = placement
    )

    // The size comes from the view's current width and height, which are 0 if the view has not
    // been laid out yet.
    val containerViewSize = IKSdkViewSize(
        width = adView.width,
        height = adView.height
    )

    // Screen mapping data is passed only when an app context exists and the mapping carries data,
    // and a missing showPriority becomes 0. Otherwise the load still runs, with null data and
    // priority 0.
    if (activity != null && mapScreen?.data != null) {
        AdLoader3.loadAd(
            adapter,
            scope,
            mapScreen.data,
            mapScreen.showPriority ?: 0,
            placement,
            containerViewSize,
            loadCallback
        )
    } else {
        AdLoader3.loadAd(
            adapter,
            scope,
            null,
            0,
            placement,
            containerViewSize,
            loadCallback
        )
    }
}
