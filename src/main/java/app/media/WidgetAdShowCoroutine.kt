/*
 * Picks a widget ad configuration for a screen and format, then shows whichever ad type that
 * configuration names inside an IKWidgetAdViewCore. show() resolves the configuration from
 * AdConfigRepository, trying a per-screen backup key first and a global backup key second. It then
 * stamps the resolved screen name onto the view core and runs the visibility, presence and enable
 * checks in that order before dispatching. Each ad-type branch hands its own AdShowCallback to a
 * manager; that callback records per-type tracking events and funnels into one shared
 * showCallback. showCallback updates the view core's loading and active flags and forwards shown
 * and click events to listener.
 */
package app.media

import kotlin.Pair as KeyValuePair
import android.view.View
import com.google.ik_sdk.banner.AdLoaderManager
import com.google.ik_sdk.banner.BannerCollapseManager
import com.google.ik_sdk.banner.BannerInlineManager
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.mrec.AdController
import com.google.ik_sdk.nativead2.AdManager
import com.google.ik_sdk.listener.AdShowCallback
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
 * One instance wraps a single view core, format and screen id; show() reads only these and keeps
 * no other state between calls.
 */
class WidgetAdShowCoroutine(
    private val listener: AdEventListener?,
    private val format: IKAdFormat,
    private val screenId: String,
    private val mAdViewCore: IKWidgetAdViewCore
) {

    /****
     * Perform the widget ad display task for this wrapper.
     *
     * This method resolves the widget ad configuration for the current [format] and [screenId],
     * prepares [mAdViewCore] and shows the ad format named by that configuration: Banner,
     * MREC, Banner Inline, Banner Collapse, Native or Native Banner.
     *
     * Display events are passed to the [listener] through a wrapping callback.
     */
    suspend fun show() {
        //check premium
        if (!PremiumChecker.isPremium()) {
            DebugLog.logWhenEnabled(TAG) { "can not show" }
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // get ID
        val prodWidgetDetail: IKSdkProdWidgetDetailDto? = when (format) {
            IKAdFormat.MREC -> {
                val mgr = AdConfigRepository.getInstance()
                // For screenId "home" the first key is "home_bup_mrec"; if that lookup returns
                // null, or the repository instance is null, the global "backup_mrec" key is tried.
                mgr?.getProdWidgetDetailByScreen("${screenId}${BACKUP_MREC_SUFFIX}")
                    ?: AdConfigRepository.getInstance()?.getProdWidgetDetailByScreen(BACKUP_MREC )
            }

            IKAdFormat.BANNER_INLINE -> {
                val mgr = AdConfigRepository.getInstance()
                // For screenId "home" this tries "home_bup_inline" first, then the global
                // "backup_banner_inline".
                mgr?.getProdWidgetDetailByScreen("${screenId}${BACKUP_IB_SUFFIX}")
                    ?: AdConfigRepository.getInstance()?.getProdWidgetDetailByScreen( BACKUP_IB)
            }

            IKAdFormat.BANNER_COLLAPSE -> {
                val mgr = AdConfigRepository.getInstance()
                // For screenId "home" this tries "home_bup_cl" first, then the global
                // "backup_banner_cl".
                mgr?.getProdWidgetDetailByScreen("${screenId}${BACKUP_ICL_SUFFIX}")
                    ?: AdConfigRepository.getInstance()?.getProdWidgetDetailByScreen( BACKUP_ICL)
            }

            else -> {
                null
            }
        }
        // The configuration's screenName, not screenId, becomes the id for the view core, every
        // tracking event and every manager call. When no configuration was found it is
        // "backup_banner", which is still stamped and tracked before the NO_SCREEN_ID_AD failure
        // below.
        val newSreenId = (prodWidgetDetail?.screenName ?: BACKUP_CL)

        IKWidgetAdViewCore.setScreen(mAdViewCore, newSreenId)

        // Recorded before any check, so a pre_show event is logged even when show() goes on to
        // fail.
        AdRevenueTracker.track("widget", "pre_show", newSreenId)

        // Shared sink for every ad-type branch; all failure paths below pass through it, so its
        // view-core flag updates happen on any failure.
        val showCallback = object : AdEventListener {
            override fun onAdShowFail(error: IKAdError) {
                // The loading flag is cleared only when the view core is not already ready, so a
                // failure on a ready view leaves its loading state unchanged.
                if (!mAdViewCore.isReady) {
                    IKWidgetAdViewCore.setLoading(mAdViewCore, false)
                }
                IKWidgetAdViewCore.setActive(mAdViewCore, false)
                // This widget-level show_failed event is separate from the per-type show_failed
                // events recorded inside each branch.
                AdRevenueTracker.track("widget", "show_failed", newSreenId, 
                    KeyValuePair("error_code", error.code.toString()),
                    KeyValuePair("message", error.message)
                )
            }

            override fun onAdShowed() {
                IKWidgetAdViewCore.setLoading(mAdViewCore, true)
                IKWidgetAdViewCore.setActive(mAdViewCore, false)
                listener?.onAdShowed()
                AdRevenueTracker.track("widget", "showed", newSreenId)
            }

            override fun onAdClick() {
                listener?.onAdClick()
            }
        }

        // if viewGroup is not active, show callback failed
        if (mAdViewCore.visibility == View.GONE) {
            // Only GONE fails here; an INVISIBLE view passes. Because this check comes before the
            // configuration checks, a GONE view reports VIEW_GROUP_NOT_VISIBLE even when no
            // configuration exists.
            DebugLog.logWhenEnabled(TAG) { "handleShowBannerAdsType viewGroup not active" }
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        if (prodWidgetDetail == null) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // check if the ad is not enabled, show callback failed
        if (prodWidgetDetail.enable != true) {
            // enable is nullable, so both false and null count as disabled.
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // remove all children views
        mAdViewCore.adViewLayout?.removeAllViews()

        // adFormat is compared with each IKAdFormat's value in turn; a value matching none of the
        // branches ends show() with no callback and no further tracking.
        val adFormat = prodWidgetDetail.adFormat
        if (adFormat == IKAdFormat.BANNER.value) {
            // Every branch except NATIVE calls loadFormat and touchScreen before handing off to
            // its manager.
            IKWidgetAdViewCore.loadFormat(mAdViewCore, IKAdFormat.BANNER)
            IKWidgetAdViewCore.touchScreen(mAdViewCore, "banner")
            val showAdType = "banner"
            
            AdRevenueTracker.track(showAdType, "pre_show", newSreenId)
            AdLoaderManager.showBanner(newSreenId, mAdViewCore, prodWidgetDetail, object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    // The failure is moved onto the Main dispatcher before reaching showCallback,
                    // while the per-type tracking below runs at once on the manager's calling
                    // thread.
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(showAdType, "show_failed", newSreenId, 
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }

                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    // The loading layout is cleared before the loaded ad data is applied, and
                    // showCallback is told only after both; this runs in uiScope on that scope's
                    // own dispatcher.
                    mAdViewCore.uiScope.launch {
                        mAdViewCore.clearLoadingLayout()
                        IKWidgetAdViewCore.applyCcAdView(mAdViewCore, adData)
                        showCallback.onAdShowed()
                    }
                    // Called right after the launch, so the reload is scheduled without waiting
                    // for the launched UI update to run.
                    IKWidgetAdViewCore.scheduleReload(mAdViewCore, prodWidgetDetail)
                }

                override fun onAdClick() {
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdClick()
                    }
                }
            })
        } else if (adFormat == IKAdFormat.MREC.value) {
            IKWidgetAdViewCore.loadFormat(mAdViewCore, IKAdFormat.MREC)
            IKWidgetAdViewCore.touchScreen(mAdViewCore, "mrec")
            val showAdType = "mrec"
            
            AdRevenueTracker.track(showAdType, "pre_show", newSreenId)
            AdController.requestMrec(newSreenId, mAdViewCore, prodWidgetDetail, object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    // Unlike the banner branch, MREC failures reach showCallback on whatever
                    // thread the manager calls back on, with no dispatcher switch.
                    showCallback.onAdShowFail(error)
                    AdRevenueTracker.track(showAdType, "show_failed", newSreenId, 
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }

                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    // Same order as the banner branch: clear the loading layout, apply the ad
                    // data, then signal shown.
                    mAdViewCore.uiScope.launch {
                        mAdViewCore.clearLoadingLayout()
                        IKWidgetAdViewCore.applyCcAdView(mAdViewCore, adData)
                        showCallback.onAdShowed()
                    }
                    // Scheduled immediately, independent of the coroutine launched above.
                    IKWidgetAdViewCore.scheduleReload(mAdViewCore, prodWidgetDetail)
                }

                override fun onAdClick() {
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdClick()
                    }
                }
            })
        } else if (adFormat == IKAdFormat.BANNER_INLINE.value) {
            IKWidgetAdViewCore.loadFormat(mAdViewCore, IKAdFormat.BANNER_INLINE)
            IKWidgetAdViewCore.touchScreen(mAdViewCore, "banner_inline")
            val showAdType = "banner_inline"
            
            AdRevenueTracker.track(showAdType, "pre_show", newSreenId)
            BannerInlineManager.showInlineBanner(newSreenId, mAdViewCore, prodWidgetDetail, object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    // Inline banner failures also reach showCallback directly, without switching
                    // to Main.
                    showCallback.onAdShowFail(error)
                    AdRevenueTracker.track(showAdType, "show_failed", newSreenId, 
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    mAdViewCore.uiScope.launch {
                        mAdViewCore.clearLoadingLayout()
                        IKWidgetAdViewCore.applyCcAdView(mAdViewCore, adData)
                        showCallback.onAdShowed()

                    }
                    IKWidgetAdViewCore.scheduleReload(mAdViewCore, prodWidgetDetail)
                }

                override fun onAdClick() {
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdClick()
                    }
                }
            })
        } else if (adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
            IKWidgetAdViewCore.loadFormat(mAdViewCore, IKAdFormat.BANNER_COLLAPSE)
            IKWidgetAdViewCore.touchScreen(mAdViewCore, "banner_collapse")
            val showAdType = "banner_collapse"
            
            AdRevenueTracker.track(showAdType, "pre_show", newSreenId)
            BannerCollapseManager.showCollapseBanner(newSreenId, mAdViewCore, prodWidgetDetail, object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    // Collapse banner failures also reach showCallback directly, without switching
                    // to Main.
                    showCallback.onAdShowFail(error)
                    AdRevenueTracker.track(showAdType, "show_failed", newSreenId, 
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    mAdViewCore.uiScope.launch {
                        mAdViewCore.clearLoadingLayout()
                        IKWidgetAdViewCore.applyCcAdView(mAdViewCore, adData)
                        showCallback.onAdShowed()
                    }
                    // As in the other branches, the reload is scheduled from the manager's
                    // callback thread, not from uiScope.
                    IKWidgetAdViewCore.scheduleReload(mAdViewCore, prodWidgetDetail)
                }

                override fun onAdClick() {
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdClick()
                    }
                }
            })
        } else if (adFormat == IKAdFormat.NATIVE.value) {
            // NATIVE hands showCallback straight to the view core, so this branch records no
            // per-type pre_show or show_failed events and makes no loadFormat or touchScreen call.
            IKWidgetAdViewCore.showNativeAd(mAdViewCore, newSreenId, showCallback, prodWidgetDetail)
        } else if (adFormat == IKAdFormat.NATIVE_BANNER.value) {
            IKWidgetAdViewCore.loadFormat(mAdViewCore, IKAdFormat.NATIVE_BANNER)
            IKWidgetAdViewCore.touchScreen(mAdViewCore, "native_banner")
            // Events in this branch are tracked under type "native", while touchScreen receives
            // "native_banner".
            val showAdType = "native"
            
            AdRevenueTracker.track(showAdType, "pre_show", newSreenId)
            // The banner template is set before the layout is resolved and the ad is requested.
            mAdViewCore.setNativeTemplate(IKNativeTemplate.BANNER_LAYOUT)
            // Fall back to the temp layout if mAdLayout is not set.
            val viewGroup = mAdViewCore.mAdLayout ?: IKWidgetAdViewCore.getTempLayout(mAdViewCore)
            // With neither mAdLayout nor a temp layout, the failure is tracked and reported here
            // and AdManager is never called.
            if (viewGroup == null) {
                DebugLog.logWhenEnabled(TAG) { "NATIVE_BANNER_AD viewGroup null" }
                val err = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                AdRevenueTracker.track(
                    "native",
                    "show_failed",
                    newSreenId,
                    KeyValuePair("error_code", err.code.toString()),
                    KeyValuePair("message", err.message)
                )
                showCallback.onAdShowFail(err)
                return
            }
            // Storing the resolved layout back lets later shows on this view core reuse it instead
            // of falling back again.
            mAdViewCore.mAdLayout = viewGroup
            AdManager.instance.showAd(newSreenId, mAdViewCore, viewGroup, prodWidgetDetail, object : AdShowCallback {
                override fun onAdShowFail(error: IKAdError) {
                    // As in the banner branch, the failure is switched to Main before reaching
                    // showCallback.
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdShowFail(error)
                    }
                    AdRevenueTracker.track(showAdType, "show_failed", newSreenId, 
                        KeyValuePair("error_code", error.code.toString()),
                        KeyValuePair("message", error.message)
                    )
                }
                override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                    mAdViewCore.uiScope.launch {
                        mAdViewCore.clearLoadingLayout()
                        IKWidgetAdViewCore.applyCcAdView(mAdViewCore, adData)
                        showCallback.onAdShowed()
                    }
                    // The reload is scheduled right after the UI update is launched, without
                    // waiting for it.
                    IKWidgetAdViewCore.scheduleReload(mAdViewCore, prodWidgetDetail)
                }
                override fun onAdClick() {
                    mAdViewCore.uiScope.launch(Dispatchers.Main) {
                        showCallback.onAdClick()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Tag passed to DebugLog for every message from this class.
         */
        private const val TAG = "IkmWidgetAdView"
        /**
         * Suffixes appended to screenId to form the per-screen backup keys; the unsuffixed BACKUP_
         * constants below are the global keys tried when the per-screen lookup returns null.
         */
        private const val BACKUP_MREC_SUFFIX = "_bup_mrec"
        private const val BACKUP_IB_SUFFIX = "_bup_inline"
        private const val BACKUP_ICL_SUFFIX = "_bup_cl"
        private const val BACKUP_MREC = "backup_mrec"
        private const val BACKUP_IB = "backup_banner_inline"
        private const val BACKUP_ICL = "backup_banner_cl"
        /**
         * Screen name used only when no configuration was resolved; no repository lookup is made
         * with it.
         */
        private const val BACKUP_CL = "backup_banner"
    }
}
