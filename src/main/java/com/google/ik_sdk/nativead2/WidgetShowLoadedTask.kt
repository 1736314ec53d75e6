/*
 * Shows an already loaded ad in a widget view through the controller, or reports a show failure
 * when no ad was supplied.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback

internal class WidgetShowLoadedTask(
    private val loader: NativeAdController,
    private val ad: IKSdkBaseLoadedAd?,
    private val adNetworkName: String,
    private val listener: AdEventListener,
    private val adType: String,
    private val adState: String,
    private val state: IkmWidgetAdLayout,
    private val showTarget: IKWidgetAdViewCore,
    private val callback: AdShowCallback
) {

    suspend fun execute() {
        // A null ad skips showing entirely and leads to a NOT_VALID_ADS_TO_SHOW failure.
        if (ad != null) {
            loader.showLoadedAdOnScreen(ad, listener, adType, adState, state, showTarget, callback)
        } else {
            loader.logMessage("showAd not valid Ad2")
            val code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
            // Both receivers are told, first the event listener with network, state and type, then
            // the show callback, each with its own IKAdError built from the same code.
            listener.onAdShowFailed(adNetworkName, adState, adType, IKAdError(code))
            callback.onAdShowFail(IKAdError(code))
        }
    }
}
