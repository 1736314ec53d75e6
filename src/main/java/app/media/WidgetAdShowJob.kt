/*
 * Decides whether a widget ad view may show an ad, then hands the show to the format-specific
 * manager chosen by the screen's widget config. show() checks the premium gate and the view's
 * visibility first. It then looks up the config for adView.screen and rejects it when missing or
 * disabled. One shared listener updates the view's active and loading state, forwards events to
 * the public listener and records tracking events; each format branch wraps it in an
 * AdShowCallback that posts to adView.uiScope before calling it.
 */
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
import com.google.ik_sdk.nativead2.AdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Job to perform the actual show logic for the widget.
 */
internal class WidgetAdShowJob(private val adView: IKWidgetAdViewCore) {

    /**
     * Each early exit reports one failure and returns. The premium exit calls adView.listener
     * directly instead of recallListener, so it neither calls setActive(false) nor records a
     * widget show_failed event.
     */
    internal suspend fun show() {
        // Runs before any tracking, so a premium user produces no widget pre_show event for this
        // call.
        if (!PremiumChecker.canShowAd()) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "can not show" }
            adView.listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Recorded once the premium gate passes; every later outcome on this path records either
        // showed or show_failed under the same widget tag with recall_ad set to yes.
        AdRevenueTracker.track(
            "widget",
            "pre_show",
            adView.screen,
            KeyValuePair("recall_ad", "yes")
        )

        // Central sink for every outcome, whether it comes from the checks below or from a format
        // callback. Clicks go to both adView.listener and adView.internalListener, while failures
        // and successes go only to adView.listener.
        val recallListener = object : AdEventListener {
            override fun onAdClick() {
                adView.listener?.onAdClick()
                adView.internalListener?.onAdClick()
            }
            override fun onAdShowFail(error: IKAdError) {
                // The view is marked inactive before the public listener hears of the failure, so
                // the listener already sees the inactive state.
                adView.setActive(false)
                adView.listener?.onAdShowFail(error)
                AdRevenueTracker.track(
                    "widget",
                    "show_failed",
                    adView.screen,
                    KeyValuePair("recall_ad", "yes"),
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            }
            override fun onAdShowed() {
                // On success the view is put into the loading state and marked inactive, in that
                // order, before the public listener is told and the widget showed event is
                // recorded.
                adView.setLoading(true)
                adView.setActive(false)
                adView.listener?.onAdShowed()
                AdRevenueTracker.track(
                    "widget",
                    "showed",
                    adView.screen,
                    KeyValuePair("recall_ad", "yes")
                )
            }
        }

        // Only GONE counts as not visible, so an INVISIBLE view passes this check. The failure
        // goes through recallListener, so it is tracked as a widget show_failed event.
        if (adView.visibility == View.GONE) {
            DebugLog.logWhenEnabled("IkmWidgetAdView") { "handleShowBannerAdsType viewGroup not active" }
            recallListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        val configRepository = AdConfigRepository.getInstance()
        // The safe call means a null repository and a screen with no widget config end the same
        // way, both reporting NO_SCREEN_ID_AD.
        val ikSdkProdWidgetDetailDto = configRepository?.getProdWidgetDetailByScreen(adView.screen)

        if (ikSdkProdWidgetDetailDto == null) {
            recallListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Comparing with != true treats a null enable flag, where the type allows one, the same as
        // false.
        if (ikSdkProdWidgetDetailDto.enable != true) {
            recallListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // The branches below are exclusive and are compared in order against each IKAdFormat
        // value. A format that matches none of them ends the call with no callback and no further
        // tracking.
        val adFormat = ikSdkProdWidgetDetailDto.adFormat

        if (adFormat == IKAdFormat.BANNER.value) {
            // Recorded in addition to the widget pre_show, so one banner call yields two pre_show
            // events with different tags.
            AdRevenueTracker.track(
                "banner",
                "pre_show",
                adView.screen,
                KeyValuePair(
                    "recall_ad",
                    "yes"
                )
            )
            // Failure and click are posted to Dispatchers.Main, while onAdShowed launches on
            // uiScope's own dispatcher. The banner show_failed event is recorded immediately on
            // the calling thread, so it can precede the widget show_failed that recallListener
            // records once the posted block runs.
            val bannerListener = object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(
                        "banner",
                        "show_failed",
                        adView.screen,
                        KeyValuePair("recall_ad", "yes"),
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                // Clears the loading layout, applies the loaded ad, then notifies recallListener.
                // Notifying first would let listeners react while the view still holds the loading
                // layout.
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    adView.uiScope.launch {
                        adView.clearLoadingLayout()
                        adView.applyCcAdView(adData)
                        recallListener.onAdShowed()
                    }
                }
                override fun onAdClick() {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdClick()
                    }
                }
            }
            // Hands the screen, the view, its config and the wrapper to the banner loader, which
            // then drives the callbacks above.
            AdLoaderManager.show(
                adView.screen,
                adView,
                ikSdkProdWidgetDetailDto,
                bannerListener,
                true
            )
        } else if (adFormat == IKAdFormat.MREC.value) {
            // The MREC branch follows the banner pattern, with its own mrec tag on pre_show and
            // show_failed events.
            AdRevenueTracker.track(
                "mrec",
                "pre_show",
                adView.screen,
                KeyValuePair(
                    "recall_ad",
                    "yes"
                )
            )
            val mrecListener = object : AdShowCallback {
                // The failure is posted to the main thread, while the mrec show_failed event is
                // recorded at once on the calling thread.
                override fun onAdShowFail(error: IKAdError) {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(
                        "mrec",
                        "show_failed",
                        adView.screen,
                        KeyValuePair("recall_ad", "yes"),
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    // Same order as the other branches: clear the loading layout, apply the ad,
                    // then report showed.
                    adView.uiScope.launch {
                        adView.clearLoadingLayout()
                        adView.applyCcAdView(adData)
                        recallListener.onAdShowed()
                    }
                }
                override fun onAdClick() {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdClick()
                    }
                }
            }
            // Called by its fully qualified name, with the same arguments and trailing flag as the
            // banner call.
            com.google.ik_sdk.mrec.AdController.requestMrec(
                adView.screen,
                adView,
                ikSdkProdWidgetDetailDto,
                mrecListener,
                true
            )
        } else if (adFormat == IKAdFormat.BANNER_INLINE.value) {
            // The inline banner branch repeats the pattern under the banner_inline tag.
            AdRevenueTracker.track(
                "banner_inline",
                "pre_show",
                adView.screen,
                KeyValuePair("recall_ad", "yes")
            )
            val listenerInline = object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(
                        "banner_inline",
                        "show_failed",
                        adView.screen,
                        KeyValuePair("recall_ad", "yes"),
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                // Success runs on uiScope without naming a dispatcher, unlike the failure and
                // click posts beside it.
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    adView.uiScope.launch {
                        adView.clearLoadingLayout()
                        adView.applyCcAdView(adData)
                        recallListener.onAdShowed()
                    }
                }
                override fun onAdClick() {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdClick()
                    }
                }
            }
            // Passes the same trailing true flag as the banner and MREC calls.
            BannerInlineManager.show(
                adView.screen,
                adView,
                ikSdkProdWidgetDetailDto,
                listenerInline,
                true
            )
        } else if (adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
            AdRevenueTracker.track(
                "banner_collapse",
                "pre_show",
                adView.screen,
                KeyValuePair("recall_ad", "yes")
            )
            // Refreshed only in the collapse branch, after the entry premium gate has already
            // passed, so the result cannot stop this call at that gate.
            PremiumChecker.refresh()
            val collapseListener = object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(
                        "banner_collapse",
                        "show_failed",
                        adView.screen,
                        KeyValuePair("recall_ad", "yes"),
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                // Success handling matches the other formats: clear the loading layout, apply the
                // ad, then notify.
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    adView.uiScope.launch {
                        adView.clearLoadingLayout()
                        adView.applyCcAdView(adData)
                        recallListener.onAdShowed()
                    }
                }
                override fun onAdClick() {
                    adView.uiScope.launch(Dispatchers.Main) {
                        recallListener.onAdClick()
                    }
                }
            }
            // Unlike the banner, MREC and inline calls, this one takes no trailing boolean
            // argument.
            BannerCollapseManager.showCollapseBanner(
                adView.screen,
                adView,
                ikSdkProdWidgetDetailDto,
                collapseListener
            )
        } else if (adFormat == IKAdFormat.NATIVE.value) {
            // Native needs a layout to fill, so pre_show is recorded even when the layout lookup
            // below fails.
            AdRevenueTracker.track(
                "native",
                "pre_show",
                adView.screen,
                KeyValuePair("recall_ad", "yes")
            )
            // Prefers the layout already stored on the view and falls back to tempLayout. Writing
            // the result back into mAdLayout means later calls reuse it even if tempLayout
            // changes.
            val layout = adView.mAdLayout ?: adView.tempLayout
            if (layout != null) {
                adView.mAdLayout = layout
                val nativeListener = object : AdShowCallback {
                    override fun onAdShowFail(error: IKAdError) {
                        adView.uiScope.launch(Dispatchers.Main) {
                            recallListener.onAdShowFail(error)
                        }
                        AdRevenueTracker.track(
                            "native",
                            "show_failed",
                            adView.screen,
                            KeyValuePair("recall_ad", "yes"),
                            KeyValuePair("error_code", error.code.toString()),
                            KeyValuePair("message", error.message)
                        )
                    }
                    // Applies the loaded native ad to the view and only then reports showed
                    // through recallListener.
                    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                        adView.uiScope.launch {
                            adView.clearLoadingLayout()
                            adView.applyCcAdView(adData)
                            recallListener.onAdShowed()
                        }
                    }
                    override fun onAdClick() {
                        adView.uiScope.launch(Dispatchers.Main) {
                            recallListener.onAdClick()
                        }
                    }
                }
                // Native shows also receive the resolved layout, which the banner-style managers
                // are not given.
                AdManager.instance.showAd(
                    adView.screen,
                    adView,
                    layout,
                    ikSdkProdWidgetDetailDto,
                    nativeListener
                )
            } else {
                // With neither layout set, the failure is reported and tracked synchronously on
                // the current thread rather than posted, so the widget show_failed event comes
                // before the native show_failed event.
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "NATIVE viewGroup null" }
                val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                recallListener.onAdShowFail(error)
                AdRevenueTracker.track(
                    "native",
                    "show_failed",
                    adView.screen,
                    KeyValuePair("recall_ad", "yes"),
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            }
        } else if (adFormat == IKAdFormat.NATIVE_BANNER.value) {
            // Native banner reuses the native tag for pre_show and show_failed, so tracking cannot
            // tell these events apart from the plain native branch.
            AdRevenueTracker.track(
                "native",
                "pre_show",
                adView.screen,
                KeyValuePair("recall_ad", "yes")
            )
            // Uses the same layout fallback and write-back as the native branch.
            val layout = adView.mAdLayout ?: adView.tempLayout
            if (layout != null) {
                adView.mAdLayout = layout
                val nativeBannerListener = object : AdShowCallback {
                    override fun onAdShowFail(error: IKAdError) {
                        adView.uiScope.launch(Dispatchers.Main) {
                            recallListener.onAdShowFail(error)
                        }
                        AdRevenueTracker.track(
                            "native",
                            "show_failed",
                            adView.screen,
                            KeyValuePair("recall_ad", "yes"),
                            KeyValuePair("error_code", error.code.toString()),
                            KeyValuePair("message", error.message)
                        )
                    }
                    // Success follows the shared order: clear the loading layout, apply the ad,
                    // then notify.
                    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                        adView.uiScope.launch {
                            adView.clearLoadingLayout()
                            adView.applyCcAdView(adData)
                            recallListener.onAdShowed()
                        }
                    }
                    override fun onAdClick() {
                        adView.uiScope.launch(Dispatchers.Main) {
                            recallListener.onAdClick()
                        }
                    }
                }
                // Uses the same AdManager entry point as plain native; only the config's format
                // value differs.
                AdManager.instance.showAd(
                    adView.screen,
                    adView,
                    layout,
                    ikSdkProdWidgetDetailDto,
                    nativeBannerListener
                )
            } else {
                // Apart from the log text, this failure path is identical to the native one:
                // VIEW_GROUP_NULL is reported and tracked under the native tag.
                DebugLog.logWhenEnabled("IkmWidgetAdView") { "NATIVE_BANNER_AD viewGroup null" }
                val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                recallListener.onAdShowFail(error)
                AdRevenueTracker.track(
                    "native",
                    "show_failed",
                    adView.screen,
                    KeyValuePair("recall_ad", "yes"),
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            }
        }
    }
}
