/*
 * Passes interstitial events to an optional AdErrorListener: a show goes on with its interval and
 * the "inter" format, and a dismiss is forwarded. A show failure reaches the listener and is also
 * tracked as an inter show_failed event with the screen, error code and message, even when the
 * listener is null.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.listener.AdErrorListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class InterstitialAdCallback(
    private val listener: AdErrorListener?,
    private val screen: String
) : AdCallback2 {

    override fun onAdsShow(interval: Int) {
        listener?.notifyFormatEvent(interval, "inter")
    }

    override fun onAdsDismiss() {
        listener?.notifyDismiss()
    }

    override fun onAdsShowFail(error: IKAdError) {
        listener?.notifyError(error)
        AdRevenueTracker.trackEvent(
            eventType = "inter",
            stateEvent = "show_failed",
            placement = screen,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
    }

    override suspend fun awaitReady() {
        // Nothing to wait for
    }
}
