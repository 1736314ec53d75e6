/*
 * Forwards open-ad show events to an optional error listener, tagging format events with "open".
 * Show failures are also logged as a tracker event carrying the placement, the error code and the
 * message.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.listener.AdErrorListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Show callback used when an open ad is shown.
 */
internal class OpenAdCallback(
    private val listener: AdErrorListener?,
    private val placement: String
) : AdCallback2 {
    override fun onAdsShow(value: Int) {
        listener?.notifyFormatEvent(value, "open")
    }

    override fun onAdsShowFail(error: IKAdError) {
        listener?.notifyError(error)
        // This event is logged even when no listener is set.
        AdRevenueTracker.logEvent(
            "open",
            "show_failed",
            placement,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
    }

    override fun onAdsDismiss() {
        listener?.notifyDismiss()
    }

    override suspend fun awaitReady() {
    }
}
