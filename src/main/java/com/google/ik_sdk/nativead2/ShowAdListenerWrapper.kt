package com.google.ik_sdk.nativead2

import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Set as a shown native ad's listener: passes the ad's later events (a click) to the show's
 * AdEventListener under the controller's network, the screen and the unit of that show.
 */
class ShowAdListenerWrapper(
    private val listener: AdEventListener,
    private val adapter: NativeAdController,
    private val screen: String,
    private val adNetworkUnit: String = "",
    private val adObject: IKSdkBaseLoadedAd,
) {
    fun onAdClicked() {
        adapter.logMessage("onAdClicked $screen")
        listener.onAdClicked(adapter.adNetwork, screen, adNetworkUnit, adObject.uuid)
    }
}
