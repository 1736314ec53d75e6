package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Events of one ad shown by a network adapter: which network, on which screen, for which script
 * (the ad unit key) and which loaded ad (its uuid). Each event is ignored unless overridden.
 */
abstract class AdEventListener {

    open fun onAdLoaded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdShown(adNetworkName: String, screen: String, scriptName: String, skipTime: Int, adUUID: String) {}

    open fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdShowFailed(placement: String, screen: String, scriptName: String, error: IKAdError) {}
}
