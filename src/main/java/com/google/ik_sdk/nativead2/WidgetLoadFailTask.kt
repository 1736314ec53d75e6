/*
 * Handles a failed widget ad load by passing everything to the controller's showCachedAd: the
 * network name, the error, the event listener, the ad type and state, the layout, the view and the
 * show callback. This task adds no logic of its own, so that call decides what the user sees.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback

internal class WidgetLoadFailTask(
    private val loader: NativeAdController,
    private val adNetworkName: String,
    private val error: IKAdError,
    private val listener: AdEventListener,
    private val adType: String,
    private val adState: String,
    private val state: IkmWidgetAdLayout,
    private val showTarget: IKWidgetAdViewCore,
    private val callback: AdShowCallback
) {

    suspend fun execute() {
        loader.showCachedAd(adNetworkName, error, listener, adType, adState, state, showTarget, callback)
    }
}
