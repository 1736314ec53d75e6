/*
 * Picks, loads and shows banner, native, native banner, interstitial, rewarded and open ads for
 * named screens, using configuration from mRepository and mFullAdDto and controllers from
 * ConfigAds. Banner slots go through handleShowBannerAdsType, which shows one of three child
 * containers and calls loadBannerAds, loadNativeAds or loadNativeBannerAds. Those run on
 * mConfigUiScope, take the first enabled matching detail and may fall back to the backup loaders.
 * Full-screen requests pass activity, other-ad, network and config gates, then try the main
 * interstitial controller's networks before the backup controller's. Shared flags such as
 * mIsFullAdsShowingAds and fullAddShowCount are updated along the way.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import ax.bx.cx.AdManagerNativeAds
import ax.bx.cx.AdManagerNativeBannerAds
import ax.bx.cx.AdManagerNativeLoadListener
import ax.bx.cx.AdmobNativeAds
import ax.bx.cx.AdmobNativeBannerAds
import ax.bx.cx.AdmobNativeLoadListener
import ax.bx.cx.AdsLoadListener
import ax.bx.cx.AdsLogger
import ax.bx.cx.AdsShowListener
import ax.bx.cx.AdsTracking
import ax.bx.cx.AdsUtils
import ax.bx.cx.BannerAdsLoadListener
import ax.bx.cx.FanNativeAds
import ax.bx.cx.FanNativeBannerAds
import ax.bx.cx.FanNativeLoadListener
import ax.bx.cx.FirstOpenAdsDismissCallback
import ax.bx.cx.FirstOpenAdsListener
import ax.bx.cx.FullAdsCallback
import ax.bx.cx.MaxNativeLoadListener
import ax.bx.cx.OpenAdsCallback
import ax.bx.cx.OpenAdsDismissListener
import ax.bx.cx.OpenAdsShowListener
import ax.bx.cx.SplashTimerFlag
import ax.bx.cx.ThrowableFormatter
import ax.bx.cx.ValueHolder

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.ironsource.mediationsdk.IronSource

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inherits its state from ConfigAds: the repository, the UI coroutine scope, the ad controllers,
 * the backup ad configs and the show flags that the methods below read and write.
 */
class BaseSdkController: ConfigAds() {

    /**
     * Routes one banner slot to one of three ad formats by the screen's bannerAdsType, which is
     * read from the repository inside a coroutine. The slot's three child containers are found by
     * id, the chosen one is made visible, and the matching loader is called with isShimmer set to
     * true. The caller's callback is passed on unchanged, so the loader alone decides when to
     * report failure. trackingScreen defaults to screen, so tracking uses the config key unless a
     * separate name is given.
     */
    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdsLoadListener? = null
    ) {
        // A null activity returns before any work and without calling callback. The loaders below
        // report onAdsLoadFail in that case instead.
        if (activity == null) return
        // No dispatcher is passed, so the scope's own dispatcher runs the repository lookup and
        // the view changes that follow it.
        mConfigUiScope.launch {
            try {
                val curBannerDto =
                    mRepository?.getBannerDto(screen)
                // A missing banner config or a false canShowAds hides the whole slot, not just one
                // child. It reports one failure and then returns from the coroutine.
                if (!AdsUtils.canShowAds(
                        activity
                    ) || curBannerDto == null
                ) {
                    viewGroup?.visibility = View.GONE
                    callback?.onAdsLoadFail()
                    return@launch
                }

                // The lookups go through viewGroup, so a null viewGroup leaves all three null. The
                // safe calls below then skip the visibility changes, and the loader receives a
                // null container.
                val nativeBannerContainer = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
                val bannerContainer = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
                val nativeAdsContainer = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

                // The format is chosen by comparing this string with the AdsType values. For
                // example, a dto whose bannerAdsType equals AdsType.NATIVE_AD.value takes the
                // second branch. Any other value, including one that matches no AdsType, falls to
                // the plain banner branch.
                val bannerAdsType = curBannerDto.bannerAdsType
                if(bannerAdsType == AdsType.NATIVE_BANNER_AD.value){
                    // Only the chosen child stays visible, so the other formats take no space in
                    // the slot. Each loader sets the same three states again before it launches
                    // its own coroutine.
                    nativeBannerContainer?.visibility = View.VISIBLE
                    bannerContainer?.visibility = View.GONE
                    nativeAdsContainer?.visibility = View.GONE
                    // layoutType is passed on as adType, so the caller's layout choice reaches the
                    // native banner loader.
                    loadNativeBannerAds(
                        activity = activity,
                        adsContainer = nativeBannerContainer,
                        currentBannerScreen = screen,
                        currentTrackingScreen = trackingScreen,
                        adType = layoutType,
                        callback = callback,
                        isShimmer = true
                    )
                }else if(bannerAdsType == AdsType.NATIVE_AD.value){
                    nativeAdsContainer?.visibility = View.VISIBLE
                    nativeBannerContainer?.visibility = View.GONE
                    bannerContainer?.visibility = View.GONE
                    // Named arguments keep this call correct even though loadNativeAds declares
                    // adType after the two screen names.
                    loadNativeAds(
                        activity = activity,
                        adsContainer = nativeAdsContainer,
                        adType = layoutType,
                        currentBannerScreen = screen,
                        currentTrackingScreen = trackingScreen,
                        isShimmer = true,
                        callback = callback
                    )
                }else{
                    bannerContainer?.visibility = View.VISIBLE
                    nativeBannerContainer?.visibility = View.GONE
                    nativeAdsContainer?.visibility = View.GONE
                    // The plain banner loader has no layout parameter, so layoutType is not used
                    // on this path.
                    loadBannerAds(
                        activity = activity,
                        adsContainer = bannerContainer,
                        currentBannerScreen = screen,
                        currentTrackingScreen = trackingScreen,
                        isShimmer = true,
                        callback = callback
                    )
                }
            } catch (e: Exception) {
                // Any exception hides the slot and reports failure, so a caller waiting on
                // callback still gets a result. Only the exception message text is logged.
                AdsLogger.log(e.message.toString())
                viewGroup?.visibility = View.GONE
                callback?.onAdsLoadFail()
            }
        }
    }

    /**
     * Loads the backup native ad configured in `otherNativeAds`.
     *
     * @param activity The activity in which the ad is loaded. Nothing is done when it is null.
     * @param adContainer The container that holds the native ad content.
     * @param adType The layout type of the native ad.
     * @param currentBannerScreen The screen on which the ad is shown.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param isShimmer Whether a shimmer loading effect is shown while loading.
     * @param callback Notified with `onAdsLoadFail()` when the backup network has no native ads.
     */
    fun loadBackupNativeAds(
        activity: Activity?,
        adContainer: ViewGroup?,
        adType: AdsLayoutType,
        currentBannerScreen: String,
        currentTrackingScreen: String,
        isShimmer: Boolean,
        callback: AdsLoadListener?
    ) {
        // Unlike loadBackupNativeBannerAds, which reports a missing activity through callback,
        // this returns without telling the caller anything.
        if (activity == null) return
        try {
            // A null container returns without calling callback. Exceptions are only logged.
            val backNativeAdData = otherNativeAds
            // The backup name selects the network. Only AD_MOB and AD_MANAGER have a native loader
            // on this path, so AD_FAN, AD_IRON, AD_MAX and any unknown name report failure at
            // once. For example, a backup config naming AD_FAN ends in a single onAdsLoadFail
            // call.
            val backNativeAdsName = backNativeAdData.adsName
            val backNativeAdsId = backNativeAdData.idAds
            if (backNativeAdsName == AdsName.AD_MOB.value) {
                if (adContainer != null) {
                    // A new AdmobNativeAds is built on each call, so no loader state is shared
                    // with earlier loads. Shimmer and screen are set on it before loadAds starts.
                    val admobNativeAds = AdmobNativeAds()
                    admobNativeAds.setShimmer(isShimmer)
                    admobNativeAds.setScreen(currentBannerScreen)
                    // ForwardingAdsListener gets the tracking screen, the caller's callback and
                    // NATIVE_ADMOB_BACKUP as the script name. Events from this path therefore
                    // carry the backup script name rather than the normal one.
                    admobNativeAds.loadAds(
                        activity,
                        adContainer,
                        backNativeAdsId, adType,
                        ForwardingAdsListener(
                            currentTrackingScreen,
                            callback,
                            ActionAdsName.NATIVE,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_ADMOB_BACKUP
                        )
                    )
                }
            } else if (backNativeAdsName == AdsName.AD_MANAGER.value) {
                if (adContainer != null) {
                    val adManagerNativeAds = AdManagerNativeAds()
                    adManagerNativeAds.setShimmer(isShimmer)
                    adManagerNativeAds.setScreen(currentBannerScreen)
                    // This has the same shape as the AD_MOB branch, but it goes through
                    // AdManagerNativeAds and ForwardingAdsListener2 with the
                    // NATIVE_ADMANAGER_BACKUP script name.
                    adManagerNativeAds.loadAds(
                        activity,
                        adContainer,
                        backNativeAdsId,
                        adType,
                        ForwardingAdsListener2(
                            currentTrackingScreen,
                            callback,
                            ActionAdsName.NATIVE,
                            AdsName.AD_MANAGER.value,
                            AdsScriptName.NATIVE_ADMANAGER_BACKUP
                        )
                    )
                }
            } else if (backNativeAdsName == AdsName.AD_FAN.value) {
                // AD_FAN, AD_IRON and AD_MAX each take the same failure path as an unknown name.
                // Adding a backup native loader for one of them means replacing its branch here.
                callback?.onAdsLoadFail()
            } else if (backNativeAdsName == AdsName.AD_IRON.value) {
                callback?.onAdsLoadFail()
            } else if (backNativeAdsName == AdsName.AD_MAX.value) {
                callback?.onAdsLoadFail()
            } else {
                callback?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            AdsLogger.logError(
                "ConfigAds_ loadBackupNativeAds, ${ThrowableFormatter.format(e)}"
            )
        }
    }

    /**
     * Loads the backup native banner ad configured in `otherNativeBannerAds`.
     *
     * @param activity The activity in which the ad is loaded.
     * @param viewGroup The container where the native banner ad will be displayed.
     * @param currentBannerScreen The screen on which the ad is shown.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param adType The layout type of the native banner ad.
     * @param isShimmer Whether a shimmer loading effect is shown while loading.
     * @param callback Notified with `onAdsLoadFail()` when the activity is gone or the backup
     * network has no native banner ads.
     */
    fun loadBackupNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        currentBannerScreen: String,
        currentTrackingScreen: String,
        adType: AdsLayoutType,
        isShimmer: Boolean,
        callback: AdsLoadListener?,
    ) {
        // WeakReference(activity).get() yields the activity argument itself, or null. A null
        // result is reported through callback before otherNativeBannerAds is read.
        val context = WeakReference(activity).get()
        if (context == null) {
            callback?.onAdsLoadFail()
            return
        }
        try {
            // This backup path supports three networks, AD_MOB, AD_MANAGER and AD_FAN, which is
            // one more than loadBackupNativeAds. AD_IRON, AD_MAX and unknown names report failure
            // at once.
            val backNativeBannerAdData = otherNativeBannerAds
            val backNativeAdId = backNativeBannerAdData.idAds
            val backNativeBannerAdsName = backNativeBannerAdData.adsName
            if (backNativeBannerAdsName == AdsName.AD_MOB.value) {
                // A null viewGroup skips the load without calling callback, so the caller gets no
                // result on that path.
                if (viewGroup != null) {
                    val admobNativeBannerAds = AdmobNativeBannerAds()
                    admobNativeBannerAds.setShimmer(isShimmer)
                    // AdmobNativeBannerAds takes the screen before the listener and the layout
                    // type last. The AD_MANAGER and AD_FAN loaders below take no layout type, so
                    // adType only reaches the AD_MOB path.
                    admobNativeBannerAds.loadAds(
                        context,
                        viewGroup,
                        backNativeAdId,
                        currentBannerScreen,
                        ForwardingAdsListener3(
                            currentTrackingScreen,
                            callback,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_CUSTOM_ADMOB_BACKUP
                        ),
                        adType
                    )
                }
            } else if (backNativeBannerAdsName == AdsName.AD_MANAGER.value) {
                if (viewGroup != null) {
                    val adManagerNativeBannerAds = AdManagerNativeBannerAds()
                    adManagerNativeBannerAds.setShimmer(isShimmer)
                    // The listener uses NATIVE_CUSTOM_ADMANAGER_BACKUP as its script name, which
                    // keeps this backup load apart from the AD_MOB one in tracking.
                    adManagerNativeBannerAds.loadAds(
                        context,
                        viewGroup,
                        backNativeAdId,
                        currentBannerScreen,
                        ForwardingAdsListener4(
                            currentTrackingScreen,
                            callback,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_MANAGER.value,
                            AdsScriptName.NATIVE_CUSTOM_ADMANAGER_BACKUP
                        )
                    )
                }
            } else if (backNativeBannerAdsName == AdsName.AD_FAN.value) {
                if (viewGroup != null) {
                    val fanNativeBannerAds = FanNativeBannerAds()
                    fanNativeBannerAds.setShimmer(isShimmer)
                    // This is the only AD_FAN loader among the backup paths in this class, because
                    // the native backup has no AD_FAN branch.
                    fanNativeBannerAds.loadAds(
                        context,
                        viewGroup,
                        backNativeAdId,
                        currentBannerScreen,
                        ForwardingAdsListener5(
                            currentTrackingScreen,
                            callback,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_FAN.value,
                            AdsScriptName.NATIVE_CUSTOM_FAN_BACKUP
                        )
                    )
                }
            } else if (backNativeBannerAdsName == AdsName.AD_IRON.value) {
                callback?.onAdsLoadFail()
            } else if (backNativeBannerAdsName == AdsName.AD_MAX.value) {
                callback?.onAdsLoadFail()
            } else {
                callback?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            // Exceptions are logged only, and callback is not notified, unlike the null-activity
            // case above.
            AdsLogger.logError(
                "ConfigAds_ loadBackupNativeBannerAds, ${ThrowableFormatter.format(e)}"
            )
        }
    }

    /**
     * Loads and displays a banner ad.
     *
     * @param activity The activity in which the banner ad is loaded and displayed.
     * @param adsContainer The container where the banner ad will be displayed.
     * @param currentBannerScreen The screen whose banner configuration is loaded.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param isShimmer Whether a shimmer loading effect is shown while loading.
     * @param callback Notified with `onAdsLoadFail()` when no banner can be shown.
     */
    fun loadBannerAds(
        activity: Activity?,
        adsContainer: ViewGroup?,
        currentBannerScreen: String,
        currentTrackingScreen: String,
        isShimmer: Boolean,
        callback: AdsLoadListener?
    ) {
        // A null activity is reported through callback before anything is tracked or shown.
        val context = WeakReference(activity).get()
        if (context == null) {
            callback?.onAdsLoadFail()
            return
        }
        // fcCallback bundles the container and the caller's callback. The failure paths below
        // invoke it rather than callback, and it is also handed to the banner listener.
        val fcCallback = HideViewAction(adsContainer, callback)
        // The banner permission check runs synchronously before tracking. A disallowed banner
        // therefore records no START_LOAD event and never reads the repository.
        if (!AdsUtils.isBannerAllowed(context)) {
            fcCallback.invoke()
            return
        }
        // START_LOAD is recorded before the config is read, so the network name is the literal
        // before_load_ads_name and the script is always BANNER_NORMAL.
        AdsTracking.trackAdsEvent(
            context,
            ActionAdsName.BANNER,
            StatusAdsResult.START_LOAD,
            currentTrackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
            AdsScriptName.BANNER_NORMAL.value
        )
        // This is the same child-container switch as in handleShowBannerAdsType, repeated so that
        // a direct call to loadBannerAds also shows only the banner child.
        val nativeBannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

        bannerContainer?.visibility = View.VISIBLE
        nativeBannerContainer?.visibility = View.GONE
        nativeAdsContainer?.visibility = View.GONE
        // The coroutine runs on Dispatchers.Main, so the view changes that follow the repository
        // lookup happen on the main thread.
        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val curBannerDto =
                    mRepository?.getBannerDto(currentBannerScreen)
                // This picks the first detail that is both a BANNER_AD and enabled. For example,
                // the details [NATIVE_AD enabled, BANNER_AD disabled, BANNER_AD enabled] pick the
                // third. The order of adsDetails therefore sets priority.
                val indexBannerAds =
                    curBannerDto?.adsDetails?.firstOrNull {
                        it.adsType == AdsType.BANNER_AD.value && it.enableAds
                    }
                // A missing dto, no enabled banner detail or a false canShowAds each hide the slot
                // and invoke fcCallback. The log text mentions only purchase and connectivity, but
                // it covers all three cases.
                if (curBannerDto == null || indexBannerAds == null ||
                    !AdsUtils.canShowAds(
                        context
                    )
                ) {
                    AdsLogger.log("ConfigAds_ loadBannerAds isPurchase or not connect")
                    adsContainer?.visibility = View.GONE
                    fcCallback.invoke()
                    return@launch
                }
                // PRE_SHOW is tracked before the shimmer appears, with unknown as the network name
                // and an empty string as the next argument.
                AdsTracking.trackAdsShowEvent(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.PRE_SHOW,
                    currentTrackingScreen,
                    ActionWithAds.SHOW_ADS,
                    "unknown",
                    "",
                    null
                )
                adsContainer?.let {
                    try {
                        // The shimmer is shown and any earlier banner is removed from
                        // bannerAds_container before loading. A repeated call on the same slot
                        // therefore does not stack a second banner.
                        val shimmerView =
                            it.findViewById<View>(R.id.bannerAds_loading)
                        shimmerView?.visibility = View.VISIBLE
                        val bannerAdsContainer =
                            it.findViewById<FrameLayout>(R.id.bannerAds_container)
                        bannerAdsContainer?.removeAllViews()
                        // These two shared fields record the latest banner request. Code that
                        // reads them sees the screen and network of the most recent call.
                        mCurrentBannerScreen = currentBannerScreen
                        // This maps the detail's adsName string to the enum by value. A string
                        // that matches no AdsName falls back to AD_MOB.
                        mCurrentBannerAdsName =
                            AdsName.values().firstOrNull { t ->
                                t.value == indexBannerAds.adsName
                            }
                                ?: AdsName.AD_MOB
                        // With no banner controller, nothing loads and no callback fires.
                        // Otherwise the chosen detail and the dto's isCollapseBanner flag go to
                        // the controller. BannerAdsLoadListener receives the context, the shimmer
                        // view, the caller's callback, the slot and fcCallback.
                        getBannerAdsController(context)?.loadBannerAds(
                            context,
                            it,
                            currentBannerScreen,
                            indexBannerAds,
                            curBannerDto.isCollapseBanner,
                            currentTrackingScreen,
                            isShimmer,
                            BannerAdsLoadListener(
                                context,
                                shimmerView,
                                callback,
                                it,
                                fcCallback
                            )
                        )
                    } catch (e: Exception) {
                        // An exception in this inner block is logged only. fcCallback is not
                        // invoked, so neither the slot's visibility nor callback changes here.
                        AdsLogger.logError("ConfigAds_ loadBannerAds,reinflate shimmer: ${ThrowableFormatter.format(e)}")
                    }
                }
            } catch (e: Exception) {
                // Failures in the outer block, such as an exception from the repository, hide the
                // slot through fcCallback before the error is logged.
                fcCallback.invoke()
                AdsLogger.logError("ConfigAds_ loadBannerAds ,${ThrowableFormatter.format(e)}")
            }
        }
    }

    /**
     * Loads a native ad.
     *
     * @param activity The activity in which the ad is loaded.
     * @param adsContainer The container where the native ad will be displayed.
     * @param currentBannerScreen The screen whose native configuration is loaded.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param adType The layout type of the native ad.
     * @param isShimmer Whether a shimmer loading effect is shown while loading.
     * @param callback Notified with `onAdsLoadFail()` when no native ad can be shown.
     */
    fun loadNativeAds(
        activity: Activity?,
        adsContainer: ViewGroup?,
        currentBannerScreen: String,
        currentTrackingScreen: String,
        adType: AdsLayoutType,
        isShimmer: Boolean,
        callback: AdsLoadListener?
    ) {
        // A missing activity is reported straight to callback, and the container is not hidden on
        // this path.
        val context = WeakReference(activity).get()
        if (context == null) {
            callback?.onAdsLoadFail()
            return
        }
        // This wraps callback so that each failure reaches the caller, while adsContainer is
        // hidden only on the first failure, tracked by isCheckHide. For example, two failures
        // reported through it give callback two onAdsLoadFail calls but only one visibility
        // change.
        val fcCallback = object : AdsLoadListener {
            private var isCheckHide = false

            override fun onAdsLoadFail() {
                callback?.onAdsLoadFail()
                if (!isCheckHide) {
                    isCheckHide = true
                    adsContainer?.visibility = View.GONE
                }
            }
        }
        val nativeBannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

        // Only the native child stays visible. The switch from handleShowBannerAdsType is repeated
        // so a direct call also works.
        nativeAdsContainer?.visibility = View.VISIBLE
        nativeBannerContainer?.visibility = View.GONE
        bannerContainer?.visibility = View.GONE
        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val curBannerDto =
                    mRepository?.getBannerDto(currentBannerScreen)
                // The first enabled NATIVE_AD detail decides the network. A null dto also yields
                // null here, so the check below covers a missing config without a separate test.
                val indexBannerAds =
                    curBannerDto?.adsDetails?.firstOrNull {
                        it.adsType == AdsType.NATIVE_AD.value && it.enableAds
                    }
                // A false canShowAds or no enabled native detail fails through fcCallback, which
                // also hides the slot.
                if (!AdsUtils.canShowAds(
                        context
                    )
                    || indexBannerAds == null
                ) {
                    fcCallback.onAdsLoadFail()
                    return@launch
                }
                // PRE_SHOW is recorded once the config passes, before the network branch is
                // chosen.
                AdsTracking.trackAdsShowEvent(
                    context,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.PRE_SHOW,
                    currentTrackingScreen,
                    ActionWithAds.SHOW_ADS,
                    "unknown",
                    "",
                    null
                )
                adsContainer?.let {
                    // The detail's network name selects the loader. AD_MOB, AD_MANAGER and AD_FAN
                    // each get a new loader object, AD_MAX goes through getNativeAdsController,
                    // and any other name falls to loadBackupNativeAds. A null adsContainer skips
                    // all of them without reporting.
                    if (indexBannerAds.adsName == AdsName.AD_MOB.value) {
                        val admobNativeAds = AdmobNativeAds()
                        admobNativeAds.setShimmer(isShimmer)
                        admobNativeAds.setScreen(currentBannerScreen)
                        // Of the four network branches, only AD_MOB records START_LOAD here.
                        AdsTracking.trackAdsEvent(
                            context,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.START_LOAD,
                            currentTrackingScreen,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_ADMOB_NORMAL.value
                        )
                        // The load listener receives this controller, the context, the slot, the
                        // layout, the screen, the shimmer flag and fcCallback. It also gets the
                        // NATIVE action, the network name and the NATIVE_ADMOB_NORMAL script name.
                        admobNativeAds.loadAds(
                            context,
                            it,
                            indexBannerAds.idAds,
                            adType,
                            AdmobNativeLoadListener(
                                currentTrackingScreen,
                                this@BaseSdkController,
                                context,
                                it,
                                adType,
                                currentBannerScreen,
                                isShimmer,
                                fcCallback,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MOB.value,
                                AdsScriptName.NATIVE_ADMOB_NORMAL
                            )
                        )
                    } else if (indexBannerAds.adsName == AdsName.AD_MANAGER.value) {
                        // The AD_MANAGER listener takes the same arguments as the AD_MOB one. It
                        // differs only in the network name and the NATIVE_ADMANAGER_NORMAL script
                        // name.
                        val adManagerNativeAds = AdManagerNativeAds()
                        adManagerNativeAds.setScreen(currentBannerScreen)
                        adManagerNativeAds.setShimmer(isShimmer)
                        adManagerNativeAds.loadAds(
                            context,
                            it,
                            indexBannerAds.idAds,
                            adType,
                            AdManagerNativeLoadListener(
                                currentTrackingScreen,
                                this@BaseSdkController,
                                context,
                                it,
                                adType,
                                currentBannerScreen,
                                isShimmer,
                                fcCallback,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MANAGER.value,
                                AdsScriptName.NATIVE_ADMANAGER_NORMAL
                            )
                        )
                    } else if (indexBannerAds.adsName == AdsName.AD_FAN.value) {
                        val fanNativeAds = FanNativeAds()
                        fanNativeAds.setScreen(currentBannerScreen)
                        fanNativeAds.setShimmer(isShimmer)
                        // FanNativeAds.loadAds takes the container before the context and the
                        // layout type after the listener, unlike the other native loaders.
                        fanNativeAds.loadAds(
                            it,
                            context,
                            indexBannerAds.idAds,
                            FanNativeLoadListener(
                                currentTrackingScreen,
                                this@BaseSdkController,
                                context,
                                it,
                                adType,
                                currentBannerScreen,
                                isShimmer,
                                fcCallback,
                                ActionAdsName.NATIVE,
                                AdsName.AD_FAN.value,
                                AdsScriptName.NATIVE_FAN_NORMAL
                            ),
                            adType
                        )
                    } else if (indexBannerAds.adsName == AdsName.AD_MAX.value) {
                        // AD_MAX loads through the native ads controller, which receives the whole
                        // detail and takes isShimmer last. A null controller means no load and no
                        // callback.
                        getNativeAdsController(context)?.loadNativeAds(
                            context,
                            it,
                            currentBannerScreen,
                            indexBannerAds,
                            currentTrackingScreen,
                            MaxNativeLoadListener(
                                currentTrackingScreen,
                                this@BaseSdkController,
                                context,
                                it,
                                adType,
                                currentBannerScreen,
                                isShimmer,
                                fcCallback,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MAX.value,
                                AdsScriptName.NATIVE_MAX_NORMAL
                            ),
                            isShimmer
                        )
                    } else {
                        // Unknown network names go to the backup native loader with fcCallback, so
                        // a failure there also hides the slot the first time.
                        loadBackupNativeAds(
                            context,
                            it,
                            adType,
                            currentBannerScreen,
                            currentTrackingScreen,
                            isShimmer,
                            fcCallback
                        )
                    }
                }
            } catch (e: Exception) {
                // Only the exception message is logged, and the failure goes through fcCallback
                // like the other paths.
                AdsLogger.log(e.message.toString())
                fcCallback.onAdsLoadFail()
            }
        }
    }

    /**
     * Loads a native banner ad.
     *
     * @param activity The activity in which the native banner ad will be displayed.
     * @param adsContainer The container where the native banner ad will be displayed.
     * @param currentBannerScreen The screen on which the native banner ad is shown.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param adType The layout type of the native banner ad.
     * @param isShimmer Whether a shimmer loading effect is shown while loading.
     * @param callback Notified with `onAdsLoadFail()` when the ad cannot be shown.
     */
    fun loadNativeBannerAds(
        activity: Activity?,
        adsContainer: ViewGroup?,
        currentBannerScreen: String,
        currentTrackingScreen: String,
        adType: AdsLayoutType,
        isShimmer: Boolean,
        callback: AdsLoadListener?
    ) {
        // A missing activity fails through callback before the containers are touched.
        val context = WeakReference(activity).get()
        if (context == null) {
            callback?.onAdsLoadFail()
            return
        }
        val nativeBannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsContainer =
            adsContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

        // Only the native banner child stays visible, as in handleShowBannerAdsType.
        nativeBannerContainer?.visibility = View.VISIBLE
        bannerContainer?.visibility = View.GONE
        nativeAdsContainer?.visibility = View.GONE

        // The coroutine body is a LoadNativeBannerAdsContinuation built with all the request data,
        // including both the resolved context and the original activity argument. It is launched
        // on Dispatchers.Main.
        mConfigUiScope.launch(
            Dispatchers.Main,
            block = LoadNativeBannerAdsContinuation(
                adType,
                context,
                adsContainer,
                this@BaseSdkController,
                currentBannerScreen,
                activity,
                currentTrackingScreen,
                callback,
                isShimmer
            )
        )
    }

    /**
     * Loads custom interstitial ads for the given screen.
     *
     * @param activity The activity in which the ads are loaded. Nothing is done when it is null.
     * @param screenAds The screen whose interstitial configuration is used.
     * @param screenType The type of screen the ad is loaded for.
     * @param trackingScreen The screen name used for tracking.
     */
    fun loadCustomInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String
    ) {
        // Unlike loadInterstitialAds, this neither changes mEnableAutoReloadInterstitialAds nor
        // starts a backup load. A missing interstitial controller means nothing happens.
        if (activity == null) return
        getInterAdsController(activity)?.loadCustomAds(
            activity,
            screenAds,
            mFullAdDto,
            screenType,
            trackingScreen
        )
    }

    /**
     * Loads interstitial ads for the given screen.
     *
     * @param activity The activity in which the interstitial ads will be loaded.
     * @param screenAds The screen whose interstitial configuration is used.
     * @param screenType The type of screen the ad is loaded for.
     * @param trackingScreen The screen name used for tracking.
     * @param isLoadBackupAdmComplete Whether the backup interstitial ads are loaded too; they are
     * never loaded for the start screens.
     */
    override fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        isLoadBackupAdmComplete: Boolean
    ) {
        if (activity == null) return
        // Auto-reload is switched off before each explicit load through this method, whatever the
        // screen type.
        mEnableAutoReloadInterstitialAds = false
        getInterAdsController(activity)?.loadAds(
            activity,
            screenAds,
            mFullAdDto,
            screenType,
            trackingScreen
        )
        // For example, IN_APP with the flag true also loads the backup interstitial. IN_APP with
        // false, or START with true, loads only the main one.
        if (!(screenType == ScreenAds.START || screenType == ScreenAds.START_CUSTOM) && isLoadBackupAdmComplete) {
            loadBackupInterstitialAds(activity, trackingScreen = trackingScreen)
        }
    }

    /**
     * This is a shorthand for an IN_APP load that also loads the backup interstitial.
     */
    fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        trackingScreen: String
    ) {
        loadInterstitialAds(activity, screenAds, ScreenAds.IN_APP, trackingScreen, true)
    }

    /**
     * Loads rewarded ads.
     *
     * @param context The activity in which the rewarded ads will be loaded.
     * @param screen The screen the rewarded ads are loaded for.
     */
    override fun loadRewardedAds(
        context: Activity?,
        screen: String
    ) {
        if (context == null) return
        mConfigUiScope.launch(Dispatchers.Main) {
            // The rewarded list is copied into a new ArrayList. A null repository gives an empty
            // list, which is still handed to the controller.
            val listReward = ArrayList(mRepository?.getAllRewarded() ?: listOf())
            // A null rewarded controller skips the load. No result is reported, because this
            // method takes no callback.
            getRewardAdsController(context)?.loadRewardedAds(
                context,
                screen,
                listReward
            )
        }
    }

    /**
     * Loads and shows an open ad.
     *
     * @param context The activity in which the ad is loaded and shown.
     * @param delayTime The delay passed to the open ads controller.
     * @param openFrom The screen the open ad is shown from.
     * @param callback Notified when the ad cannot be shown or has finished.
     */
    fun loadAndShowOpenAds(
        context: Activity?,
        delayTime: Long,
        openFrom: String,
        callback: OpenAdsCallback
    ) {
        if (context == null) return
        // Another ad showing, a missing open ads controller or isRemoveAds each end the request
        // with onAdsDismiss, so the caller still gets a final event. A null context returns above
        // without calling it.
        if (isAnOtherAdsShowing || openAdsController == null || isRemoveAds) {
            callback.onAdsDismiss()
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            // With no stored IN_APP entry, a default enabled AD_MOB item is built with the
            // otherOpenAds id. The load then goes ahead on that backup open id.
            val indexChooseDto = mRepository?.getOpenAdsItemDto(
                ScreenAds.IN_APP.value
            ) ?: OpenAdsItemDetails(
                true,
                AdsName.AD_MOB.value,
                otherOpenAds.idAds,
                ScreenAds.IN_APP.value
            )
            // Both listeners wrap the same callback, and the controller receives delayTime and
            // openFrom unchanged.
            openAdsController?.loadAndShowAds(
                context,
                indexChooseDto,
                delayTime,
                openFrom,
                OpenAdsShowListener(callback),
                OpenAdsDismissListener(callback)
            )
        }
    }

    /**
     * Loads the backup interstitial ad configured in `mOtherFullAds`.
     *
     * @param context The activity in which the ads are loaded.
     * @param trackingScreen The screen name used for tracking.
     */
    fun loadBackupInterstitialAds(
        context: Activity?,
        trackingScreen: String
    ){
        if (context == null) return
        mConfigUiScope.launch(Dispatchers.Main) {
            // This uses the fixed key back_up_full as the screen and converts
            // mOtherFullAds.adsName through AdsUtils.toAdsName. A null backup controller skips the
            // load.
            getBackUpInterAdsController(context)?.loadBackupAds(
                context,
                "back_up_full",
                mOtherFullAds.idAds,
                AdsUtils.toAdsName(mOtherFullAds.adsName),
                trackingScreen
            )
        }
    }

    /**
     * Shows an interstitial ad after a delay.
     *
     * @param context The activity in which the interstitial ad will be shown.
     * @param screen The screen whose interstitial configuration is used.
     * @param trackingScreen The screen name used for tracking.
     * @param delayTime The time, in milliseconds, to wait before trying to show the ad.
     * @param callBack Receives the result of the show operation.
     */
    fun showInterstitialAds(
        context: Activity?,
        screen: String,
        trackingScreen: String,
        delayTime: Long,
        callBack: FullAdsCallback?
    ) {
        // Auto-reload is turned off at once, before the delay. context is not checked here; a null
        // one is handled when showFullAdsWithDelay runs.
        mEnableAutoReloadInterstitialAds = false
        // The show is posted on the main looper, so it runs on the main thread after delayTime. It
        // uses the default IN_APP screen type and the default block time.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showFullAdsWithDelay(
                    context,
                    screen, trackingScreen = trackingScreen,
                    callback = callBack
                )
            },
            delayTime
        )
    }

    /**
     * Shows the first full-screen ad that is ready, trying the main and then the backup
     * interstitial controllers.
     *
     * @param context The activity in which the interstitial ad will be shown.
     * @param currentInterstitialId The screen whose interstitial configuration is used.
     * @param currentTrackingScreen The screen name used for tracking.
     * @param callBack Passed to the controller that shows the ad.
     * @param callback Invoked when an ad is about to be shown.
     */
    fun showFullFirstAds(
        context: Activity?,
        currentInterstitialId: String,
        currentTrackingScreen: String,
        callBack: AdsShowListener?,
        callback: (() -> Unit)?
    ) {
        // Offline, disabled and no-ready-ad failures also notify callBack with onAdsDismiss. Other
        // failures go only to handleShowFullAdsFail, and callback is never notified of a failure.
        val activity = WeakReference(context).get()
        // Neither this path nor the other-ad path below resets mIsFullAdsShowingAds, unlike the
        // network, config and exception failures further down.
        if (activity == null) {
            AdsLogger.log("ConfigAds_ showFullAds context null")
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing) {
            handleShowFullAdsFail()
            AdsLogger.log("ConfigAds_ showFullAds block is ads showing")
            return
        }
        // The log line reads fullAddShowCount before any increment, so it shows how many ads were
        // counted before this call.
        AdsLogger.log("ConfigAds_ showFullAds tracking show FullAds,fullAddshowCount=$fullAddShowCount")
        try {
            val isNetworkConnect = AdsUtils.isNetworkAvailable(activity)
            if (!isNetworkConnect) {
                mIsFullAdsShowingAds = false
                AdsLogger.log("ConfigAds_ showFullAds internet")
                callBack?.onAdsDismiss()
                handleShowFullAdsFail()
                return
            } else {
                // The config entry is the first in fullAdsDetails whose screenName matches. A null
                // mFullAdDto behaves like no match.
                val interIndexDto = mFullAdDto
                    ?.fullAdsDetails?.firstOrNull { t ->
                        t.screenName == currentInterstitialId
                    }
                if (interIndexDto != null
                ) {
                    val enableShowAds = interIndexDto.enableAds
                    // Only the screen's enable flag is checked here. No block time or display
                    // count rule applies, unlike in showFullAdsWithDelay.
                    if (enableShowAds) {
                        // Ready ads are tried in this order: IronSource, then the main
                        // controller's AD_MANAGER, AD_MOB, AD_FAN and AD_MAX, then the same four
                        // on the backup controller. The first ready one is shown, fullAddShowCount
                        // goes up by one and mIsFullAdsShowingAds becomes true.
                        if (IronSource.isInterstitialReady()) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            // On this IronSource branch, callback runs after the show call. On the
                            // other branches it runs before.
                            getInterAdsController(context)?.showIronAds(
                                currentInterstitialId,
                                currentTrackingScreen,
                                AdsScriptName.INTERSTITIAL_IRON_START_NORMAL,
                                callBack
                            )
                            callback?.invoke()
                            AdsLogger.log("ConfigAds_ showFullAds show AD_IRON")
                        } else if (getInterAdsController(context)?.getAdManagerInterAd() != null) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getInterAdsController(context)
                                ?.showAdManagerAds(
                                    activity, currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMANAGER_START_NORMAL,
                                    callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show ad manager")
                        } else if (getInterAdsController(context)?.getAdmobInterAd() != null) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getInterAdsController(context)
                                ?.showAdmobAds(
                                    activity,
                                    currentInterstitialId, currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show admod")
                        } else if (getInterAdsController(context)?.getFanInterAd()
                                ?.isAdLoaded == true
                        ) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getInterAdsController(context)
                                ?.showFanAds(
                                    currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_FAN_START_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show AD_FAN")
                        } else if (getInterAdsController(context)?.getMaxInterAd()
                                ?.isReady() == true
                        ) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getInterAdsController(context)
                                ?.showMaxAds(
                                    currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_MAX_START_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show AD_MAX")
                        } else if (getBackUpInterAdsController(context)?.getAdManagerInterAd() != null) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getBackUpInterAdsController(context)
                                ?.showAdManagerAds(
                                    activity, currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMANAGER_DEFAULT_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show ad manager")
                        } else if (getBackUpInterAdsController(context)?.getAdmobInterAd() != null) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getBackUpInterAdsController(context)
                                ?.showAdmobAds(
                                    activity,
                                    currentInterstitialId, currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show admod")
                        } else if (getBackUpInterAdsController(context)?.getFanInterAd()
                                ?.isAdLoaded == true
                        ) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getBackUpInterAdsController(context)
                                ?.showFanAds(
                                    currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_FAN_DEFAULT_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show AD_FAN")
                        } else if (getBackUpInterAdsController(context)?.getMaxInterAd()
                                ?.isReady() == true
                        ) {
                            fullAddShowCount = fullAddShowCount.plus(1)
                            mIsFullAdsShowingAds = true
                            callback?.invoke()
                            getBackUpInterAdsController(context)
                                ?.showMaxAds(
                                    currentInterstitialId,
                                    currentTrackingScreen,
                                    AdsScriptName.INTERSTITIAL_MAX_DEFAULT_NORMAL, callBack
                                )
                            AdsLogger.log("ConfigAds_ showFullAds show AD_MAX")
                        } else {
                            // With nothing ready, a new interstitial load for this screen is
                            // started before callBack gets onAdsDismiss, so a later request may
                            // find an ad.
                            loadInterstitialAds(activity, currentInterstitialId)
                            AdsLogger.log("ConfigAds_ showFullAds unknonw: no ads found")
                            callBack?.onAdsDismiss()
                            handleShowFullAdsFail()
                        }
                    } else {
                        mIsFullAdsShowingAds = false
                        AdsLogger.log("ConfigAds_ showFullAds ads disable")
                        callBack?.onAdsDismiss()
                        handleShowFullAdsFail()
                    }
                } else {
                    mIsFullAdsShowingAds = false
                    AdsLogger.log("ConfigAds_ showFullAds objsize null ")
                    handleShowFullAdsFail()
                }
            }
        } catch (e: Exception) {
            // Exceptions reset mIsFullAdsShowingAds and log only the message, and callBack
            // receives nothing.
            mIsFullAdsShowingAds = false
            AdsLogger.log(e.message.toString())
            handleShowFullAdsFail()
        }
    }

    /**
     * Shows an interstitial ad that is already loaded, trying the main and then the backup
     * interstitial controllers.
     *
     * @param activity The activity in which the interstitial ad will be shown.
     * @param screen The screen the ad is shown on.
     * @param trackingScreen The screen name used for tracking.
     * @param callBack Passed to the controller that shows the ad; notified with `onAdsDismiss()`
     * when no ad is ready.
     * @param callback Invoked when an ad is about to be shown.
     */
    fun showExistFullAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        callBack: AdsShowListener?,
        callback: (() -> Unit)?
    ) {
        // mNeedToReloadAds is cleared first, even when nothing ends up shown.
        mNeedToReloadAds = false
        // Only this check and the final no-ad branch call callBack with onAdsDismiss.
        val context = WeakReference(activity).get()
        if (context == null) {
            callBack?.onAdsDismiss()
            return
        }
        try {
            // The order here differs from showFullFirstAds: IronSource, then AD_MOB, AD_FAN,
            // AD_MAX and AD_MANAGER on the main controller, then the same four on the backup
            // controller. No config, enable flag or count is checked, and fullAddShowCount is not
            // changed. Each branch calls callback before showing.
            if (IronSource.isInterstitialReady()) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                // All branches use the INTERSTITIAL_OTHER_NORMAL script name, whichever network or
                // controller shows the ad. IronSource is the only branch whose cached ad is not
                // cleared afterwards.
                getInterAdsController(activity)
                    ?.showIronAds(
                        screen,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
            } else if (getInterAdsController(activity)
                    ?.getAdmobInterAd() != null
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)
                    ?.showAdmobAds(
                        context,
                        screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                // Because the cached ad is cleared after showing, the next call skips this network
                // until the controller holds a new ad object.
                getInterAdsController(activity)
                    ?.setAdmobInterAd(null)
            } else if (getInterAdsController(activity)
                    ?.getFanInterAd()?.isAdLoaded == true
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)
                    ?.showFanAds(
                        screen,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getInterAdsController(activity)
                    ?.setFanInterAd(null)
            } else if (getInterAdsController(activity)
                    ?.getMaxInterAd()?.isReady() == true
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)
                    ?.showMaxAds(
                        screen,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getInterAdsController(activity)
                    ?.setMaxInterAd(null)
            } else if (getInterAdsController(activity)
                    ?.getAdManagerInterAd() != null
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)
                    ?.showAdManagerAds(
                        context,
                        screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getInterAdsController(activity)
                    ?.setAdManagerInterAd(null)
            } else if (getBackUpInterAdsController(activity)
                    ?.getAdmobInterAd() != null
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getBackUpInterAdsController(activity)
                    ?.showAdmobAds(
                        context,
                        screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getBackUpInterAdsController(activity)
                    ?.setAdmobInterAd(null)
            } else if (getBackUpInterAdsController(activity)
                    ?.getFanInterAd()?.isAdLoaded == true
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getBackUpInterAdsController(activity)
                    ?.showFanAds(
                        screen,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getBackUpInterAdsController(activity)
                    ?.setFanInterAd(null)
            } else if (getBackUpInterAdsController(activity)
                    ?.getMaxInterAd()?.isReady() == true
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getBackUpInterAdsController(activity)
                    ?.showMaxAds(
                        screen,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getBackUpInterAdsController(activity)
                    ?.setMaxInterAd(null)
            } else if (getBackUpInterAdsController(activity)
                    ?.getAdManagerInterAd() != null
            ) {
                callback?.invoke()
                mIsFullAdsShowingAds = true
                getBackUpInterAdsController(activity)
                    ?.showAdManagerAds(
                        context,
                        screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_OTHER_NORMAL, callBack
                    )
                getBackUpInterAdsController(activity)
                    ?.setAdManagerInterAd(null)
            } else {
                // With no ad ready, the caller is dismissed, and unlike showFullFirstAds no new
                // load is started.
                callBack?.onAdsDismiss()
            }
        } catch (e: Exception) {
            // An exception is logged only, and callBack is not notified.
            AdsLogger.logError("ConfigAds_ showExitFullAds, ${ThrowableFormatter.format(e)}")
        }
    }

    /**
     * Prepares the splash ads listener and starts the splash countdown timer.
     *
     * @param activity The activity in which the ads will be displayed.
     * @param timerForAds The duration (in milliseconds) passed to the splash countdown timer.
     * @param cb Receives the splash ads callbacks.
     * @return The started countdown timer, or null when there is no network, ads are disabled or
     * the activity is null; in that case the splash listener is notified right away.
     */
    fun showFirstOpenAppAds(activity: Activity?, timerForAds: Long, cb: FullAdsCallback?): CountDownTimer? {
        // The application's network state is refreshed before any tracking or check in this
        // method.
        BaseSdkApplication.getInstance().updateNetworkState()
        // PRE_SHOW is recorded as FULL unless the first ads type is OPEN_AD, in which case it is
        // recorded as OPEN. Both use the start_app screen, and the event is recorded even when the
        // checks below fail.
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            AdsTracking.trackAdsShowEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.PRE_SHOW,
                "start_app",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        } else {
            AdsTracking.trackAdsShowEvent(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.PRE_SHOW,
                "start_app",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        }
        // Both trackers get this same timeStart, along with this controller and the activity.
        val timeStart = System.currentTimeMillis()
        // The ValueHolder boxes let the listener, trackers and timer refer to each other before
        // all of them exist. splashCountDownTimer is still empty when SplashAdsCallback is built
        // and is filled only once the timer is created below.
        val splashCountDownTimer = ValueHolder()
        val splashCallbackClosed = ValueHolder()
        splashCallbackClosed.value = FirstAdsShowTracker(timeStart, this, activity)
        val callbackTracker = ValueHolder()
        callbackTracker.value = FirstAdsFailTracker(timeStart, this, activity)
        // The listener is stored in the shared field before the checks, so even the immediate
        // failure path below reports through it.
        onSplashAdsListener = SplashAdsCallback(
            activity,
            splashCallbackClosed,
            callbackTracker,
            cb,
            splashCountDownTimer,
            this
        )
        // No network, disabled ads or a null activity dismiss through the listener, clear the
        // shared field and return null without starting a timer.
        if (!AdsUtils.isNetworkAvailable(activity)
            || AdsUtils.isAdsDisabled()
            || activity == null
        ) {
            onSplashAdsListener?.onAdsDismiss()
            onSplashAdsListener = null
            return null
        }
        // A fresh SplashTimerFlag is created on each call, so timer state does not carry over from
        // an earlier splash.
        val timerState = SplashTimerFlag()
        val countDownTimer =
            SplashCountdownTimer(
                timerForAds,
                splashCountDownTimer,
                this,
                timerState,
                activity
            )
        // The timer is stored in the holder before start, so the listener can already reach it
        // when the countdown begins.
        splashCountDownTimer.value = countDownTimer
        countDownTimer.start()
        // This returns the same timer read back from the holder, cast to CountDownTimer.
        return splashCountDownTimer.value as CountDownTimer
    }

    /**
     * Shows the first ads on app start: an open ad when the first ads type is an open ad,
     * otherwise an interstitial ad (an IronSource one when forced by the remote config).
     *
     * @param activity The activity from which the ads will be shown.
     * @param adsListener Notified when the ads are closed or fail to show.
     */
    fun checkShowFirstOpenAds(activity: Activity, adsListener: AdsShowListener) {
        // Auto-reload of interstitials is turned off on both branches before any show.
        mEnableAutoReloadInterstitialAds = false
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            // The remote flag enable_force_bid_inter_iron defaults to false. A missing key or a
            // non-Boolean value makes the cast throw inside runCatching, which leaves it false.
            var isForceShowIron = false
            runCatching {
                isForceShowIron = mOtherConfig["enable_force_bid_inter_iron"] as Boolean
            }
            AdsLogger.log("ConfigAds_ devtest,checkShowFullAds2")
            // The forced IronSource path needs the flag, an interstitial controller and a ready
            // IronSource ad. It shows with the START screen, leaves fullAddShowCount unchanged,
            // records a show_inter_iron event and returns.
            if (isForceShowIron &&
                getInterAdsController(activity) != null
                && IronSource.isInterstitialReady()
            ) {
                AdsLogger.log("ConfigAds_ devtest,checkShowFullAds2 enable show iron ads")
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)?.showIronAds(
                    ScreenAds.START.value, "start_app",
                    AdsScriptName.INTERSTITIAL_IRON_START_NORMAL, adsListener
                )
                AdsTracking.trackCustomEvent(
                    activity,
                    TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
                    Pair("action_name", "start_show_first_ads"),
                    Pair("action_type", "show_inter_iron")
                )
                return
            }
            AdsLogger.log("ConfigAds_ devtest,checkShowFullAds1")
            // When the config has full ads details, showFullFirstAds applies the START entry and
            // its enable flag. When it has none, showExistFullAds shows whatever is already loaded
            // without any config check.
            val fullAdsDetail = mFullAdDto?.fullAdsDetails
            if (!fullAdsDetail.isNullOrEmpty()) {
                val onErrorAction = NoOpAction()
                showFullFirstAds(
                    activity,
                    ScreenAds.START.value,
                    "start_app",
                    adsListener,
                    onErrorAction
                )
            } else {
                val onErrorAction2 = NoOpAction2()
                showExistFullAds(
                    activity,
                    ScreenAds.START.value,
                    "start_app",
                    adsListener,
                    onErrorAction2
                )
            }
        } else {
            // The open ad path records a show_open event before the coroutine reads the
            // repository.
            AdsTracking.trackCustomEvent(
                activity,
                TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
                Pair("action_name", "start_show_first_ads"),
                Pair("action_type", "show_open")
            )
            mConfigUiScope.launch(Dispatchers.Main) {
                // With no stored START entry, a default enabled AD_MOB item is built with the
                // otherOpenAds id, as loadAndShowOpenAds does, but with the START screen key.
                val indexChooseDto =
                    mRepository?.getOpenAdsItemDto(
                        ScreenAds.START.value
                    )
                        ?: OpenAdsItemDetails(
                            true,
                            AdsName.AD_MOB.value,
                            otherOpenAds.idAds,
                            ScreenAds.START.value
                        )
                // A null openAdsController means no ad is shown, and adsListener is never notified
                // on this path.
                openAdsController?.showFirstAds(
                    activity,
                    openFrom = "start_app",
                    adsItem = indexChooseDto,
                    listener = FirstOpenAdsListener(adsListener),
                    dismissCallback = FirstOpenAdsDismissCallback
                )
            }
        }
    }

    /**
     * Shows a full-screen ad, respecting the block time and the display count rules of the
     * screen's configuration.
     *
     * @param context The activity in which the ads are shown.
     * @param currentInterstitialId The screen whose interstitial configuration is used.
     * @param blockMillis The minimum time (in milliseconds) since the last full ad was shown;
     * it does not apply to the start screens.
     * @param trackingScreen The screen name used for tracking.
     * @param callback Receives the callbacks of the full ads.
     */
    fun showFullAdsWithDelay(
        context: Activity?,
        currentInterstitialId: String,
        adScreen: ScreenAds = ScreenAds.IN_APP,
        blockMillis: Long = mBlockTimeShowAds,
        trackingScreen: String,
        callback: FullAdsCallback?
    ) {
        val activity = WeakReference(context).get()
        // onAdsShowRequest fires first, before any check, so the caller hears of the request even
        // on calls that end in dismissal.
        callback?.onAdsShowRequest()
        if (activity == null) {
            AdsLogger.log("ConfigAds_ showFullAds context null")
            // Each failure path below notifies both the shared mFullAdsListener and callback with
            // onAdsDismiss and runs handleShowFullAdsFail.
            mFullAdsListener?.onAdsDismiss()
            callback?.onAdsDismiss()
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing) {
            mFullAdsListener?.onAdsDismiss()
            callback?.onAdsDismiss()
            handleShowFullAdsFail()
            AdsLogger.log("ConfigAds_ showFullAds block is ads showing")
            return
        }
        AdsLogger.log("ConfigAds_ showFullAds tracking show FullAds,fullAddshowCount=$fullAddShowCount")
        val utcNow = System.currentTimeMillis()
        // The block time does not apply to START and START_CUSTOM. For example, with
        // mLastTimeShowFullAds at 10000, utcNow at 25000 and blockMillis at 30000, the gap of
        // 15000 is under the limit, so an IN_APP request is dismissed.
        if (currentInterstitialId != ScreenAds.START.value &&
            currentInterstitialId != ScreenAds.START_CUSTOM.value &&
            utcNow - mLastTimeShowFullAds < blockMillis
        ) {
            mIsFullAdsShowingAds = false
            mFullAdsListener?.onAdsDismiss()
            callback?.onAdsDismiss()
            handleShowFullAdsFail()
            AdsLogger.log("ConfigAds_ showFullAds block time: ${utcNow - mLastTimeShowFullAds}")
            return
        }
        try {
            val isNetworkConnected = AdsUtils.isNetworkAvailable(activity)
            if (!isNetworkConnected) {
                mFullAdsListener?.onAdsDismiss()
                callback?.onAdsDismiss()
                mIsFullAdsShowingAds = false
                AdsLogger.log("ConfigAds_ showFullAds internet")
                handleShowFullAdsFail()
                return
            }
            // This looks up the first fullAdsDetails entry whose screenName matches. A null
            // mFullAdDto or no match leads to a dismissal.
            val indexChooseDto = mFullAdDto
                ?.fullAdsDetails?.firstOrNull { t->
                    t.screenName == currentInterstitialId
                }
            if (indexChooseDto == null) {
                mFullAdsListener?.onAdsDismiss()
                callback?.onAdsDismiss()
                mIsFullAdsShowingAds = false
                AdsLogger.log("ConfigAds_ showFullAds objsize null ")
                handleShowFullAdsFail()
                return
            }
            // A count of 0 is raised to 1, so a fresh entry is treated as its first display.
            if (indexChooseDto.displayTimeCount == 0) {
                indexChooseDto.displayTimeCount += 1
            }
            // The ad shows when displayTimeCount is a multiple of nextTimeShow, or when the count
            // is 1 and firstTimeShow divides 1. For example, with firstTimeShow 1 and nextTimeShow
            // 3, counts 1, 3 and 6 show while 2, 4 and 5 are blocked. With firstTimeShow 2, count
            // 1 is blocked too. A nextTimeShow of 0 throws ArithmeticException, as can a
            // firstTimeShow of 0 at count 1, and the catch below turns that into a dismissal.
            val isBlockTime = ((indexChooseDto.displayTimeCount.rem(
                indexChooseDto.nextTimeShow
            ) != 0) &&
                    !((indexChooseDto.displayTimeCount == 1) &&
                            (indexChooseDto.displayTimeCount.rem(
                                indexChooseDto.firstTimeShow
                            ) == 0)))
            AdsLogger.log(
                "ConfigAds_ showFullAds show time count,first=${indexChooseDto.firstTimeShow},displayTimeCount=${indexChooseDto.displayTimeCount},next=${indexChooseDto.nextTimeShow}"
            )
            // The counter advances after the decision and before the block and enable checks, so
            // blocked and disabled calls still count. It is stored on the config entry, so it
            // carries over to the next call for that screen while the same entry is held.
            indexChooseDto.displayTimeCount = indexChooseDto.displayTimeCount.plus(1)
            // The block path runs handleShowFullAdsFail before notifying the listeners, the
            // reverse of the other failure paths.
            if (isBlockTime) {
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                mFullAdsListener?.onAdsDismiss()
                callback?.onAdsDismiss()
                return
            }
            val enableShowAds = indexChooseDto.enableAds
            if (!enableShowAds) {
                mFullAdsListener?.onAdsDismiss()
                callback?.onAdsDismiss()
                mIsFullAdsShowingAds = false
                AdsLogger.log("ConfigAds_ showFullAds ads disable")
                handleShowFullAdsFail()
                return
            }
            // PRE_SHOW is tracked only after every gate above has passed.
            AdsTracking.trackAdsShowEvent(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )

            // The configured target network gets the first chance to show its ad
            when (indexChooseDto.targetAdsName) {
                // Each target branch shows its network only when that network is ready, and then
                // returns. A target that is not ready, or a name that matches no branch, falls
                // through to the general order below. For example, a target of AD_MOB with no ad
                // held falls through and may still show an IronSource ad.
                AdsName.AD_IRON.value -> {
                    if (IronSource.isInterstitialReady()) {
                        fullAddShowCount = fullAddShowCount.plus(1)
                        mIsFullAdsShowingAds = true
                        // Both listeners get onAdsShowStart(0) before the show call on each
                        // success branch.
                        mFullAdsListener?.onAdsShowStart(0)
                        callback?.onAdsShowStart(0)
                        getInterAdsController(activity)?.showIronAds(
                            currentInterstitialId,
                            trackingScreen,
                            AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, callback
                        )
                        AdsLogger.log("ConfigAds_ showFullAds show AD_IRON")
                        return
                    }
                }

                AdsName.AD_MANAGER.value -> {
                    if (getInterAdsController(activity)?.getAdManagerInterAd() != null) {
                        fullAddShowCount = fullAddShowCount.plus(1)
                        mIsFullAdsShowingAds = true
                        mFullAdsListener?.onAdsShowStart(0)
                        callback?.onAdsShowStart(0)
                        getInterAdsController(activity)
                            ?.showAdManagerAds(
                                activity, currentInterstitialId,
                                trackingScreen,
                                AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, callback
                            )
                        AdsLogger.log("ConfigAds_ showFullAds show ad manager")
                        return
                    }
                }

                AdsName.AD_MOB.value -> {
                    if (getInterAdsController(activity)?.getAdmobInterAd() != null) {
                        fullAddShowCount = fullAddShowCount.plus(1)
                        mIsFullAdsShowingAds = true
                        mFullAdsListener?.onAdsShowStart(0)
                        callback?.onAdsShowStart(0)
                        getInterAdsController(activity)
                            ?.showAdmobAds(
                                activity, currentInterstitialId,
                                trackingScreen,
                                AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, callback
                            )
                        AdsLogger.log("ConfigAds_ showFullAds show admod")
                        return
                    }
                }

                AdsName.AD_FAN.value -> {
                    if (getInterAdsController(activity)?.getFanInterAd()?.isAdLoaded == true) {
                        fullAddShowCount = fullAddShowCount.plus(1)
                        mIsFullAdsShowingAds = true
                        mFullAdsListener?.onAdsShowStart(0)
                        callback?.onAdsShowStart(0)
                        getInterAdsController(activity)
                            ?.showFanAds(
                                currentInterstitialId,
                                trackingScreen,
                                AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL, callback
                            )
                        AdsLogger.log("ConfigAds_ showFullAds show AD_FAN")
                        return
                    }
                }

                AdsName.AD_MAX.value -> {
                    if (getInterAdsController(activity)?.getMaxInterAd()?.isReady() == true) {
                        fullAddShowCount = fullAddShowCount.plus(1)
                        mIsFullAdsShowingAds = true
                        mFullAdsListener?.onAdsShowStart(0)
                        callback?.onAdsShowStart(0)
                        getInterAdsController(activity)
                            ?.showMaxAds(
                                currentInterstitialId,
                                trackingScreen,
                                AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, callback
                            )
                        AdsLogger.log("ConfigAds_ showFullAds show AD_MAX")
                        return
                    }
                }
            }

            // The general order matches showFullFirstAds: IronSource, then the main controller's
            // AD_MANAGER, AD_MOB, AD_FAN and AD_MAX, then the backup controller's four. Main ads
            // use INAPP_NORMAL scripts and backup ads use DEFAULT_NORMAL.
            if (IronSource.isInterstitialReady()) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getInterAdsController(activity)
                    ?.showIronAds(
                        currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show AD_IRON")
            } else if (getInterAdsController(activity)?.getAdManagerInterAd() != null) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getInterAdsController(activity)
                    ?.showAdManagerAds(
                        activity, currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show ad manager")
            } else if (getInterAdsController(activity)?.getAdmobInterAd() != null) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getInterAdsController(activity)
                    ?.showAdmobAds(
                        activity, currentInterstitialId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show admod")
            } else if (getInterAdsController(activity)
                    ?.getFanInterAd()?.isAdLoaded == true
            ) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getInterAdsController(activity)
                    ?.showFanAds(
                        currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show AD_FAN")
            } else if (getInterAdsController(activity)?.getMaxInterAd()
                    ?.isReady() == true
            ) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getInterAdsController(activity)
                    ?.showMaxAds(
                        currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show AD_MAX")
            } else if (getBackUpInterAdsController(activity)?.getAdManagerInterAd() != null) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getBackUpInterAdsController(activity)
                    ?.showAdManagerAds(
                        activity, currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMANAGER_DEFAULT_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show ad manager")
                // After a backup ad is shown, a main load for this screen starts with
                // isLoadBackupAdmComplete false, so no backup load is queued with it. Branches
                // that show a main-controller ad start no load here.
                loadInterstitialAds(activity, currentInterstitialId, isLoadBackupAdmComplete = false)
            } else if (getBackUpInterAdsController(activity)?.getAdmobInterAd() != null) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getBackUpInterAdsController(activity)
                    ?.showAdmobAds(
                        activity, currentInterstitialId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL, callback
                    )
                AdsLogger.log("ConfigAds_ showFullAds show admod")
                loadInterstitialAds(activity, currentInterstitialId, isLoadBackupAdmComplete = false)
            } else if (
                getBackUpInterAdsController(activity)
                    ?.getFanInterAd()?.isAdLoaded == true
            ) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getBackUpInterAdsController(activity)
                    ?.showFanAds(
                        currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_FAN_DEFAULT_NORMAL, callback
                    )
                loadInterstitialAds(activity, currentInterstitialId, isLoadBackupAdmComplete = false)
                AdsLogger.log("ConfigAds_ showFullAds show AD_FAN")
            } else if (getBackUpInterAdsController(activity)?.getMaxInterAd()
                    ?.isReady() == true
            ) {
                fullAddShowCount = fullAddShowCount.plus(1)
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowStart(0)
                callback?.onAdsShowStart(0)
                getBackUpInterAdsController(activity)
                    ?.showMaxAds(
                        currentInterstitialId,
                        trackingScreen,
                        AdsScriptName.INTERSTITIAL_MAX_DEFAULT_NORMAL,
                        callback
                    )
                loadInterstitialAds(activity, currentInterstitialId, isLoadBackupAdmComplete = false)
                AdsLogger.log("ConfigAds_ showFullAds show AD_MAX")
            } else {
                // With nothing ready, both listeners are dismissed, and a load for this screen
                // starts before the failure handler runs.
                mFullAdsListener?.onAdsDismiss()
                callback?.onAdsDismiss()
                loadInterstitialAds(activity, currentInterstitialId)
                AdsLogger.log("ConfigAds_ showFullAds unknonw: no ads found")
                handleShowFullAdsFail()
            }
        } catch (e: Exception) {
            // An exception from any step above, including a zero divisor in the count rule,
            // dismisses both listeners and resets mIsFullAdsShowingAds.
            mFullAdsListener?.onAdsDismiss()
            callback?.onAdsDismiss()
            mIsFullAdsShowingAds = false
            AdsLogger.log(e.message.toString())
            handleShowFullAdsFail()
        }
    }

    @Keep
    companion object {
        /**
         * This lateinit field holds the shared instance, and the method below checks isInitialized
         * instead of testing for null.
         */
        private lateinit var instance: BaseSdkController

        @Synchronized
        fun getInstance(): BaseSdkController {
            if (!::instance.isInitialized)
                instance = BaseSdkController()
            return instance
        }
    }
}
