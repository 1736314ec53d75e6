package com.google.ik_sdk.applovin

import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Set as a shown MAX native ad's listener: passes the ad's later events (a click) to the show's
 * AdEventListener under the adapter's network, the screen and the unit of that show.
 */
class ShowAdListenerWrapper(
    private val listener: AdEventListener,
    private val adapter: AppLovinNativeAdapter,
    private val screen: String,
    private val adNetworkUnit: String = "",
    private val adObject: IKSdkBaseLoadedAd,
) {
    fun onAdClicked() {
        adapter.logMessage("onAdClicked $screen")
        listener.onAdClicked(adapter.adNetwork, screen, adNetworkUnit, adObject.uuid)
    }
}
