/*
 * Routes a native ad's show outcome for one screen. A show or a failed show first clears the
 * view's loading layout, then tracks a "native" event tagged with the screen, then tells the
 * listener. A click goes straight to the listener with no tracking.
 */
package app.media

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.logging.AdRevenueTracker

/**
 * Show callback of a native ad in a widget view: takes the placeholder down, tracks the outcome
 * and tells the screen's listener.
 */
class NativeShowCallback(
    private val adView: IKWidgetAdViewCore,
    private val screen: String,
    private val listener: AdEventListener,
    private val dto: IKSdkProdWidgetDetailDto,
) : AdShowCallback {

    override fun onAdShowed(ad: IKSdkBaseLoadedAd) {
        // Clearing here and on failure removes the placeholder whichever way the show ends.
        adView.clearLoadingLayout()
        AdRevenueTracker.trackEvent("native", "showed", screen)
        listener.onAdShowed()
    }

    override fun onAdShowFail(error: IKAdError) {
        adView.clearLoadingLayout()
        // The failure event also carries the error's code as a string and its message, as extra
        // key/value pairs.
        AdRevenueTracker.trackEvent(
            "native", "show_failed", screen,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        listener.onAdShowFail(error)
    }

    override fun onAdClick() {
        listener.onAdClick()
    }
}
