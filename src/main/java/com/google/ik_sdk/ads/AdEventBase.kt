/*
 * Maps each AdEventListener show event to one AdRevenueTracker.track call. Each call carries the
 * fixed format, an event name (loaded, showed, dismissed, clicked or show_failed) and the screen,
 * with the network and script name added as extra pairs.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Tracks the show events of one ad format ("inter", "open", "native", "mrec") as the SDK's
 * ik_<format>_track events.
 */
open class AdEventBase(private val adFormat: String) : AdEventListener() {

    /**
     * The handlers keep no state, so the same event arriving twice is tracked twice.
     */
    override fun onAdLoaded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdRevenueTracker.track(adFormat, "loaded", screen, "ad_network" to adNetworkName, "script_name" to scriptName)
    }

    override fun onAdShown(adNetworkName: String, screen: String, scriptName: String, skipTime: Int, adUUID: String) {
        AdRevenueTracker.track(adFormat, "showed", screen, "ad_network" to adNetworkName, "script_name" to scriptName)
    }

    override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdRevenueTracker.track(adFormat, "dismissed", screen, "ad_network" to adNetworkName, "script_name" to scriptName)
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdRevenueTracker.track(adFormat, "clicked", screen, "ad_network" to adNetworkName, "script_name" to scriptName)
    }

    /**
     * The placement argument is sent under the ad_network key, and the error code is converted to
     * text and sent next to the message.
     */
    override fun onAdShowFailed(placement: String, screen: String, scriptName: String, error: IKAdError) {
        AdRevenueTracker.track(
            adFormat, "show_failed", screen,
            "ad_network" to placement, "script_name" to scriptName,
            "error_code" to error.code.toString(), "message" to error.message
        )
    }
}
