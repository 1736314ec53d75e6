/*
 * Shows a native ad inside a widget view. show() runs a chain of guard checks: premium user,
 * hidden view, disabled placement and missing target layout. Each check that fails reports the
 * failure and returns early. When every check passes, it clears the ad container, inflates an
 * optional loading layout, logs tracking events and launches showInvalidAd on the shared ad
 * loader's scope. Results come back through NativeAdCallback, which moves each event onto the
 * view's UI scope and forwards it to WidgetAdListener. WidgetAdListener updates the view's loading
 * and active state and notifies the view's own listener.
 */
package app.media

import kotlin.Pair as KeyValuePair
import android.view.LayoutInflater
import android.view.View
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.AdEventForwarder
import com.google.ik_sdk.nativead2.AdLoaderHelper
import com.google.ik_sdk.nativead2.FullScreenShowCallback
import com.google.ik_sdk.nativead2.ShowFullScreenTag
import com.google.ik_sdk.nativead2.showInvalidAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the target widget view and the placement key, which is used both to look up widget config
 * and to tag every tracking event.
 */
class NativeWidgetShower(
    private val adView: IKWidgetAdViewCore,
    private val placement: String
) {
    /**
     * Returns as soon as the display job is launched, so only the guard failures are reported
     * before it returns; success and later failures arrive afterwards through the callbacks.
     */
    suspend fun show() {
        // Premium users are rejected before any tracking event, and the failure goes straight to
        // the view's listener without the state reset that WidgetAdListener performs.
        if (PremiumChecker.isPremium()) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                CannotShowLog()
            }
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                PremiumFailLog()
            }
            adView.listener?.onAdShowFail(
                IKAdError(IKSdkErrorCode.USER_PREMIUM)
            )
            return
        }

        // Logged once for every call that passes the premium check, even if a later guard fails.
        AdRevenueTracker.logEvent(
            "widget",
            "ad_placement",
            placement
        )
        // Built here so that every later failure path also resets view state and logs a widget
        // show_failed event.
        val listener = WidgetAdListener(adView, placement)
        // Only GONE is rejected, so an INVISIBLE view still proceeds.
        if (adView.visibility == View.GONE) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                InactiveViewGroupLog()
            }
            listener.onAdShowFail(
                IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE)
            )
            return
        }

        // When there is no repository instance or no config for this placement, a default enabled
        // native config is used and the show continues.
        val adDetail = AdConfigRepository.instance?.getProdWidgetDetailByScreen(placement)
            ?: IKSdkProdWidgetDetailDto(
                placementId = placement,
                format = "native",
                enable = true,
                gravityHeight = true
            )
        // enable is nullable, so null is treated as disabled just like false.
        if (adDetail.enable != true) {
            listener.onAdShowFail(
                IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            )
            return
        }
        adView.adViewLayout?.removeAllViews()
        // A value of -1 means no loading layout is set, and the loading container is then left as
        // it was.
        if (adView.mLoadingAdLayout != -1) {
            adView.mLayoutLoading?.removeAllViews()
            LayoutInflater.from(adView.context)
                .inflate(adView.mLoadingAdLayout, adView.mLayoutLoading, true)
        }

        adView.touchScreen("native")
        AdRevenueTracker.logEvent(
            "native",
            "pre_show",
            placement
        )
        // Prefers the view's own ad layout and falls back to tempLayout; the chosen layout is
        // written back into mAdLayout below, so later calls reuse it.
        val frameLayout = adView.mAdLayout ?: adView.tempLayout

        // This path logs a native show_failed event itself, because the listener only logs the
        // widget event.
        if (frameLayout == null) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                NullViewGroupLog()
            }
            val sdkError = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            AdRevenueTracker.logEvent(
                "native",
                "show_failed",
                placement,
                KeyValuePair("error_code", sdkError.code.toString()),
                KeyValuePair("message", sdkError.message)
            )
            listener.onAdShowFail(sdkError)
            return
        }

        adView.mAdLayout = frameLayout
        val nativeAdCore = AdLoaderHelper.adLoader
        val showAdCallback = NativeAdCallback(adView, listener, placement)
        DebugLog.logWhenEnabled("IKNativeController_") {
            ShowFullScreenTag()
        }
        // Both adapters wrap the same NativeAdCallback, so events and show results reach the
        // widget through one path.
        val adEventListener = AdEventForwarder(showAdCallback)
        val adShowCallback = FullScreenShowCallback(showAdCallback)

        val onAdLoaded = ArrayList<AdObject>()

        // The job belongs to the ad loader's scope, not the caller's, so cancelling the caller
        // does not cancel it.
        nativeAdCore.scope.launch(Dispatchers.Default) {
            showInvalidAd(
                adDetail,
                adEventListener,
                adShowCallback,
                showAdCallback,
                adView,
                frameLayout,
                placement,
                onAdLoaded
            )
        }
    }

    object CannotShowLog : (() -> String) {
        override fun invoke(): String = "can not show"
    }

    object PremiumFailLog : (() -> String) {
        override fun invoke(): String = "loadAdFSCore_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
    }

    object InactiveViewGroupLog : (() -> String) {
        override fun invoke(): String = "handleShowBannerAdsType viewGroup not active"
    }

    object NullViewGroupLog : (() -> String) {
        override fun invoke(): String = "NATIVE_BANNER_AD viewGroup null"
    }

    /**
     * Adapts SDK show callbacks to the widget listener, moving each notification onto the view's
     * UI scope before it touches the listener.
     */
    class NativeAdCallback(
        private val adView: IKWidgetAdViewCore,
        private val listener: AdEventListener,
        private val placement: String
    ) : AdShowCallback {
        override fun onAdShowFail(error: IKAdError) {
            // The native show_failed event below is logged right away on the calling thread,
            // without waiting for this launched notification.
            adView.uiScope.launch(Dispatchers.Main) {
                listener.onAdShowFail(error)
            }

            AdRevenueTracker.logEvent(
                "native",
                "show_failed",
                placement,
                KeyValuePair("error_code", error.code.toString()),
                KeyValuePair("message", error.message)
            )
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            // The loading layout is cleared and the ad applied before the listener is told, so the
            // listener sees the ad already in place.
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                listener.onAdShowed()
            }
        }

        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                listener.onAdClick()
            }
        }
    }

    /**
     * Turns show results into widget state changes and forwards them to whatever listener the view
     * holds when each event happens.
     */
    class WidgetAdListener(
        private val adView: IKWidgetAdViewCore,
        private val placement: String
    ) : AdEventListener {
        override fun onAdShowFail(error: IKAdError) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                ShowFailLog()
            }

            // The loading state is reset only while the view is not ready; the active flag is
            // cleared either way.
            if (!adView.isReady) {
                adView.setLoading(false)
            }
            adView.setActive(false)
            val listener = adView.listener
            listener?.onAdShowFail(error)

            AdRevenueTracker.logEvent(
                "widget",
                "show_failed",
                placement,
                KeyValuePair("error_code", error.code.toString()),
                KeyValuePair("message", error.message)
            )
        }

        override fun onAdShowed() {
            adView.setLoading(true)
            adView.setActive(false)
            val listener = adView.listener
            listener?.onAdShowed()

            AdRevenueTracker.logEvent(
                "widget",
                "showed",
                placement,
            )
            DebugLog.logWhenEnabled("IkmWidgetAdView") {
                ShowedLog()
            }
        }

        override fun onAdClick() {
            val listener = adView.listener
            listener?.onAdClick()
        }

        object ShowFailLog : (() -> String) {
            override fun invoke(): String = "loadAdFSCore_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        }

        object ShowedLog : (() -> String) {
            override fun invoke(): String = "loadAdFSCore_ onAdShowed"
        }
    }
}
