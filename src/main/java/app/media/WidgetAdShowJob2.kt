package app.media

import kotlin.Pair as KeyValuePair
import android.view.View
import com.google.ik_sdk.banner.AdLoaderManager
import com.google.ik_sdk.banner.BannerCollapseManager
import com.google.ik_sdk.banner.BannerInlineManager
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.mrec.AdController
import com.google.ik_sdk.nativead2.AdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one widget ad show for a single placement: show() reads the placement's config, picks the
 * SDK manager for its ad format and hands it one of the nested listeners. Each listener funnels
 * its results into a WidgetAdShowCallback that is built once per show() call.
 */
class WidgetAdShowJob2(
    private val adView: IKWidgetAdViewCore,
    private val placement: String,
) {

    /**
     * Final sink for a show's outcome. It updates the view's loading and active flags, forwards to
     * the host's optional listener and tracks "widget" events. Every format listener below, and
     * the early guards in show(), report through it.
     */
    class WidgetAdShowCallback(
        private val adView: IKWidgetAdViewCore,
        private val placement: String
    ) : AdEventListener {

        override fun onAdShowFail(error: IKAdError) {
            // Loading is cleared only when the view is not yet ready; a ready view keeps its
            // loading state, while active is switched off in both cases.
            if (!adView.isReady) adView.setLoading(false)
            adView.setActive(false)
            // The listener is nullable; with no host listener attached, the failure is still
            // written to the debug log and tracked.
            adView.listener?.onAdShowFail(error)
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $error" }
            // The error code (as a string) and the message travel as key-value params, so every
            // tracked failure carries both.
            AdRevenueTracker.logEvent(
                eventType = "widget",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }

        override fun onAdShowed() {
            // On success the view is flagged loading and inactive before the host listener is told
            // the ad was shown.
            adView.setLoading(true)
            adView.setActive(false)
            adView.listener?.onAdShowed()
        // The "showed" event carries no extra params, unlike the failure event.
        AdRevenueTracker.logEvent(
            eventType = "widget",
            stateEvent = "showed",
            placement = placement
        )
    }

        override fun onAdClick() {
            adView.listener?.onAdClick()
        }
    }

    /**
     * Adapts the SDK's show callbacks for plain banners. View changes run in adView.uiScope, and
     * the outcome is passed on to the shared WidgetAdShowCallback.
     */
    class BannerAdListener(
        private val adView: IKWidgetAdViewCore,
        private val dto: IKSdkProdWidgetDetailDto,
        private val callback: WidgetAdShowCallback,
        private val placement: String
    ) : AdShowCallback {

        override fun onAdClick() {
            // The click is re-posted on the Main dispatcher, so the host's onAdClick runs on the
            // main thread whatever thread the SDK calls from.
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            // The order matters here: the loading placeholder is cleared, the loaded ad is
            // applied, and only then is the host notified, so the host never hears of an ad the
            // view does not yet hold. This launch uses uiScope's own dispatcher.
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                callback.onAdShowed()
            }
            // This call sits outside the coroutine, so it runs at once on the calling thread and
            // is not ordered after the launched block above.
            adView.scheduleReload(dto)
        }

        override fun onAdShowFail(error: IKAdError) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $error" }

            // The host hears of the failure on Main, while the "banner" show_failed event is
            // tracked immediately. Because the callback also tracks a "widget" show_failed, one
            // failure yields two tracked events.
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdShowFail(error)
            }
            AdRevenueTracker.logEvent(
                eventType = "banner",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }
    }

    /**
     * Its success path matches the plain banner's. On failure it does not notify the callback
     * directly; it calls loadAdForFormat with BANNER_INLINE and passes the shared callback on.
     */
    class BannerInlineAdListener(
        private val adView: IKWidgetAdViewCore,
        private val dto: IKSdkProdWidgetDetailDto,
        private val callback: WidgetAdShowCallback,
        private val placement: String
    ) : AdShowCallback {

        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                callback.onAdShowed()
            }
            adView.scheduleReload(dto)
        }

        override fun onAdShowFail(error: IKAdError) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $error" }

            // The same callback goes into this load, so whether the host ever sees this error
            // depends on what loadAdForFormat reports back.
            adView.loadAdForFormat(placement, IKAdFormat.BANNER_INLINE, callback)
            AdRevenueTracker.logEvent(
                eventType = "banner_inline",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }
    }

    /**
     * Behaves like the inline listener but retries with BANNER_COLLAPSE, and its failure path
     * writes no debug log.
     */
    class BannerCollapseAdListener(
        private val adView: IKWidgetAdViewCore,
        private val dto: IKSdkProdWidgetDetailDto,
        private val callback: WidgetAdShowCallback,
        private val placement: String
    ) : AdShowCallback {

        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                callback.onAdShowed()
            }
            adView.scheduleReload(dto)
        }

        override fun onAdShowFail(error: IKAdError) {
            adView.loadAdForFormat(placement, IKAdFormat.BANNER_COLLAPSE, callback)
            AdRevenueTracker.logEvent(
                eventType = "banner_collapse",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }
    }

    /**
     * Used by the NATIVE_BANNER branch of show(). Its failure is reported to the callback on Main,
     * as with plain banners.
     */
    class NativeAdListener(
        private val adView: IKWidgetAdViewCore,
        private val dto: IKSdkProdWidgetDetailDto,
        private val callback: WidgetAdShowCallback,
        private val placement: String
    ) : AdShowCallback {

        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                callback.onAdShowed()
            }
            adView.scheduleReload(dto)
        }

        override fun onAdShowFail(error: IKAdError) {
            adView.uiScope.launch(Dispatchers.Main) {
                // The debug line is written inside the coroutine, so it can appear after the
                // "native" show_failed event below has already been tracked.
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $error" }
                callback.onAdShowFail(error)
            }
            AdRevenueTracker.logEvent(
                eventType = "native",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }
    }

    /**
     * Same success path as the other listeners. On failure it retries through loadAdForFormat with
     * MREC instead of reporting straight to the callback.
     */
    class MrecAdListener(
        private val adView: IKWidgetAdViewCore,
        private val dto: IKSdkProdWidgetDetailDto,
        private val callback: WidgetAdShowCallback,
        private val placement: String
    ) : AdShowCallback {

        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                callback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
            adView.uiScope.launch {
                adView.clearLoadingLayout()
                adView.applyCcAdView(adData)
                callback.onAdShowed()
            }
            adView.scheduleReload(dto)
        }

        override fun onAdShowFail(error: IKAdError) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $error" }

            adView.loadAdForFormat(placement, IKAdFormat.MREC, callback)
            AdRevenueTracker.logEvent(
                eventType = "mrec",
                stateEvent = "show_failed",
                placement = placement,
                params = *arrayOf(
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            )
        }
    }

    // Shows the ad format configured for this placement inside the widget view.
    suspend fun show() {
        // The premium guard comes first and reports straight to adView.listener, bypassing
        // WidgetAdShowCallback. So the view's loading and active flags stay untouched, and neither
        // a pre_show nor a widget show_failed event is tracked.
        if (!PremiumChecker.canShow()) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}" }
            adView.listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
            // pre_show is tracked before the visibility and config checks, so it may be followed
            // by a show_failed from any of the guards below.
            AdRevenueTracker.logEvent(
                eventType = "widget",
                stateEvent = "pre_show",
            placement = placement
        )

        // One callback per show() call; every format listener created below shares this instance.
        val callback = WidgetAdShowCallback(adView, placement)

        // Only GONE is rejected; an INVISIBLE view passes this guard.
        if (adView.visibility == View.GONE) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}" }
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        // With the ?. call, a missing repository and a placement with no config entry both end in
        // NO_SCREEN_ID_AD.
        val dto = AdConfigRepository.getInstance()
            ?.getProdWidgetDetailByScreen(placement)

        if (dto == null) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // enable is a nullable Boolean, and != true treats null as disabled, so only an explicit
        // true goes on.
        if (dto.enable != true) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ onAdShowFail_ ${IKSdkErrorCode.DISABLE_SHOW}" }
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // Existing child views are removed before the format is matched. This happens even when
        // adFormat matches no branch, in which case nothing is shown and the callback is never
        // called.
        adView.adViewLayout?.removeAllViews()
        // adFormat is compared with each IKAdFormat's value. For example, BANNER.value leads to
        // loadFormat(BANNER), touchScreen("banner"), a "banner" pre_show event and
        // AdLoaderManager.showBanner with a BannerAdListener.
        when (dto.adFormat) {
            IKAdFormat.BANNER.value -> {
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ BANNER" }
                adView.loadFormat(IKAdFormat.BANNER)
                adView.touchScreen("banner")
                AdRevenueTracker.logEvent(
                    eventType = "banner",
                    stateEvent = "pre_show",
                    placement = placement
                )
                AdLoaderManager.showBanner(
                    screenID = placement,
                    adContentView = adView,
                    prodWidgetDetail = dto,
                    listener = BannerAdListener(adView, dto, callback, placement)
                )
            }

            IKAdFormat.MREC.value -> {
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ MREC" }
                adView.loadFormat(IKAdFormat.MREC)
                adView.touchScreen("mrec")
                AdRevenueTracker.logEvent(
                    eventType = "mrec",
                    stateEvent = "pre_show",
                    placement = placement
                )
                AdController.requestMrec(
                    screen = placement,
                    adView = adView,
                    mrecDto = dto,
                    showListener = MrecAdListener(adView, dto, callback, placement)
                )
            }

            IKAdFormat.BANNER_INLINE.value -> {
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ BANNER_INLINE" }
                adView.loadFormat(IKAdFormat.BANNER_INLINE)
                adView.touchScreen("banner_inline")
                AdRevenueTracker.logEvent(
                    eventType = "banner_inline",
                    stateEvent = "pre_show",
                    placement = placement
                )
                BannerInlineManager.showBannerInline(
                    screenID = placement,
                    adContentView = adView,
                    prodWidgetDetail = dto,
                    listener = BannerInlineAdListener(adView, dto, callback, placement)
                )
            }

            // Unlike the other branches, this one writes no debug log before loading.
            IKAdFormat.BANNER_COLLAPSE.value -> {
                adView.loadFormat(IKAdFormat.BANNER_COLLAPSE)
                adView.touchScreen("banner_collapse")
                AdRevenueTracker.logEvent(
                    eventType = "banner_collapse",
                    stateEvent = "pre_show",
                    placement = placement
                )
                BannerCollapseManager.showCollapseBanner(
                    screenID = placement,
                    adContentView = adView,
                    prodWidgetDetail = dto,
                    listener = BannerCollapseAdListener(adView, dto, callback, placement)
                )
            }

            // NATIVE hands the callback straight to showNativeAd, with no loadFormat, touchScreen
            // or pre_show event in this branch.
            IKAdFormat.NATIVE.value -> {
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ NATIVE" }
                adView.showNativeAd(placement, callback, dto)
            }

            IKAdFormat.NATIVE_BANNER.value -> {
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "loadAd_ NATIVE_BANNER" }
                adView.loadFormat(IKAdFormat.NATIVE_BANNER)
                adView.touchScreen("native_banner")
                AdRevenueTracker.logEvent(
                    eventType = "native",
                    stateEvent = "pre_show",
                    placement = placement
                )
                // The template is set before the layout lookup, so it stays BANNER_LAYOUT even
                // when the lookup below fails.
                adView.nativeTemplate = IKNativeTemplate.BANNER_LAYOUT

                // mAdLayout is preferred and tempLayout is the fallback. Storing the result back
                // into mAdLayout at the next step lets later shows find it directly.
                val layout = adView.mAdLayout ?: adView.tempLayout
                if (layout == null) {
                    DebugLog.logWhenEnabled("IkmWidgetAdView") { "NATIVE_BANNER_AD viewGroup null" }
                    val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    // The "native" show_failed event is tracked here, and the callback then adds
                    // its own "widget" show_failed.
                    AdRevenueTracker.logEvent(
                        eventType = "native",
                        stateEvent = "show_failed",
                        placement = placement,
                        params = *arrayOf(
                            KeyValuePair("error_code", error.code.toString()),
                            KeyValuePair("message", error.message)
                        )
                    )
                    callback.onAdShowFail(error)
                    // This return leaves show() entirely, not just the when branch.
                    return
                }
                adView.mAdLayout = layout

                // The widget view itself is passed as the activity argument, and the parent is the
                // layout resolved above.
                AdManager.instance.showAd(
                    placement = placement,
                    activity = adView,
                    parent = layout,
                    dto = dto,
                    callback = NativeAdListener(adView, dto, callback, placement)
                )
            }
        }
    }
}
