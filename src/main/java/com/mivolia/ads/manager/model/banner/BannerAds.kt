/*
 * Loads one banner ad into a caller-supplied container from whichever network a config entry
 * names, and falls back to a second configured network when that load fails. showBanner is the
 * entry point: it builds the AdMob, Ad Manager or Audience Network view inline and hands
 * IronSource and AppLovin MAX to their own loaders. The load-failure callbacks of these primary
 * loads call loadBackUpAds, which reads ConfigAds.otherBannerAds and runs one backup loader whose
 * own failure ends in onAdBannerFailed. Every successful load goes through replaceBannerView, so
 * the container holds only the newest banner. Most events are both logged through TrackingManager
 * and forwarded to the optional bannerEventListener, and paid events are reported to Adjust and
 * the tracking layer.
 */
package com.mivolia.ads.manager.model.banner

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.listener.BannerEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsDetail
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

class BannerAds {
    /**
     * Receives load, click, impression, close and failure notifications. Every call goes through
     * ?., so a null listener only silences them, while TrackingManager logging still happens. The
     * property is read when each callback fires, so a listener assigned after showBanner still
     * hears the pending ad's events.
     */
    var bannerEventListener: BannerEventListener? = null

    /**
     * Leaves bannerEventListener null; it can be assigned later through the public property.
     */
    constructor() {

    }

    /**
     * Sets the listener at construction; null is allowed and behaves like the no-argument
     * constructor.
     */
    constructor(bannerEventListener: BannerEventListener?) {
        this.bannerEventListener = bannerEventListener
    }

    /**
     * Computes an anchored adaptive AdMob banner size from the container's width in dp, or returns
     * null so callers fall back to AdSize.BANNER. The width is the container's own width once it
     * has been laid out, otherwise the full screen width. For example, a 0 px container on a 1080
     * px wide screen with density 2.625 gives 1080 / 2.625 = 411 dp. Any exception, such as one
     * from reading the display of a context that has none, becomes null.
     */
    private fun getAdmobAdSize(context: Context, adContainerView: View): AdSize? {
        return try {
            // On API 30 and above the display comes from the context itself; below that only an
            // Activity's window manager can supply it, so any other context yields a null display.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display
            } else {
                val windowManager = (context as? Activity)?.windowManager
                windowManager?.defaultDisplay
            }

            // On API 30 and above the system-wide metrics are used, and the display fills them
            // only when their density reads 0. Below 30 a fresh DisplayMetrics is filled from the
            // display; with a null display it keeps zero density and width, which leads to the
            // null result below.
            val outMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = Resources.getSystem().displayMetrics
                // Fallback nếu lấy được 0
                if (metrics.density == 0f && display != null) {
                    display.getMetrics(metrics)
                }
                metrics
            } else {
                DisplayMetrics().also { display?.getMetrics(it) }
            }

            val density = outMetrics.density
            // getWidth stays 0 until the container has been laid out, so in that case the screen
            // width takes over.
            val adWidthPixels = adContainerView.width.toFloat().takeIf { it != 0f }
                ?: outMetrics.widthPixels.toFloat()

            // Both values must be non-zero, which prevents a division by zero and a request for a
            // 0 dp banner. toInt truncates, so 392.7 dp becomes 392.
            if (adWidthPixels != 0f && density != 0f) {
                val adWidth = (adWidthPixels / density).toInt()
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Puts newView alone in the container and destroys any MAX view that it replaces.
     */
    private fun replaceBannerView(viewContain: ViewGroup, newView: View) {
        // The children are captured before removeAllViews, because after that call the container
        // no longer holds them and the MAX views could not be found to destroy.
        val oldViews = (0 until viewContain.childCount).map { viewContain.getChildAt(it) }
        viewContain.removeAllViews()
        // The identity check keeps newView alive when it is already a child, as when the same view
        // reports another load. Old views that are not MaxAdView are only detached.
        oldViews.filter { it !== newView }.forEach { (it as? MaxAdView)?.destroy() }
        viewContain.addView(newView)
    }

    /**
     * Backup loader for Ad Manager, called only from loadBackUpAds. function is invoked on load
     * failure and is the caller's way to report the final failure; nothing here tries another
     * network. Listener and log calls in this loader name AdsName.AD_MOB, while paid events are
     * tagged AdsPlatformName.AD_MANAGER.
     */
    private fun loadBackUpBannerAdManager(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        function: () -> Unit
    ) {
        val adView = AdManagerAdView(context)
        // The size is measured against the container before the view is attached; when
        // getAdmobAdSize returns null the fixed 320x50 banner is used.
        adView.setAdSize(getAdmobAdSize(context, viewContain) ?: AdSize.BANNER)
        adView.adUnitId = idAds
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        // valueMicros is in millionths of the currency unit, so 1500 micros become 1500 /
        // 1000000.0 = 0.0015 for Adjust and trackingCustomPaidAd, while CustomAdjust receives the
        // raw micros. The adapter name falls back to "unknown" when the view has no response info.
        adView.onPaidEventListener =
            OnPaidEventListener { adValue: AdValue?->
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(adValue!!.valueMicros / 1000000.0, adValue.currencyCode)
                TrackingManager.trackingCustomPaidAd(
                    context,
                    AdsPlatformName.AD_MANAGER,
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode,
                    idAds,
                    adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.BANNER
                )
                Adjust.trackAdRevenue(adjustAdRevenue);
                CustomAdjust.trackEventRevenue(adValue.valueMicros, adValue.currencyCode)
            }
        // Each callback forwards to the listener with the caller's screen and logs the same status
        // to TrackingManager under that screen.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdClosed() {
                bannerEventListener?.onAdBannerClose(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The failure callback runs before the event is logged; for this backup it ends
                // the chain with onAdBannerFailed.
                function.invoke()
                "Banner: ${StatusAdsResult.LOAD_FAIL}"
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdImpression() {
                bannerEventListener?.onAdImpression(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdLoaded() {
                // The view enters the container only once it has an ad, so a failed load leaves
                // any banner already shown in place.
                replaceBannerView(viewContain, adView)
                "Banner: ${StatusAdsResult.LOADED}"
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value,
                    screen
                )
                // The listener receives the caller's screen, as in the other callbacks in this
                // loader.
                bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MOB.value)
            }

            // An opened overlay is logged with status SHOWED.
            override fun onAdOpened() {
                bannerEventListener?.onAdBannerOpened(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }
        }
    }

    /**
     * Same flow as the Ad Manager backup, but with a plain AdMob AdView and AdRequest, and paid
     * events tagged AdsPlatformName.AD_MOB.
     */
    private fun loadBackUpBannerAdmob(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        function: () -> Unit
    ) {
        val adView = AdView(context)
        adView.setAdSize(getAdmobAdSize(context, viewContain) ?: AdSize.BANNER)
        adView.adUnitId = idAds
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Revenue is converted as in the Ad Manager backup: micros / 1000000.0 for Adjust and
        // trackingCustomPaidAd, raw micros for CustomAdjust.
        adView.onPaidEventListener =
            OnPaidEventListener { adValue: AdValue?->
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(adValue!!.valueMicros / 1000000.0, adValue.currencyCode)
                TrackingManager.trackingCustomPaidAd(
                    context,
                    AdsPlatformName.AD_MOB,
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode,
                    idAds,
                    adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.BANNER
                )
                Adjust.trackAdRevenue(adjustAdRevenue);
                CustomAdjust.trackEventRevenue(adValue.valueMicros, adValue.currencyCode)
            }
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdClosed() {
                bannerEventListener?.onAdBannerClose(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Reports the backup's failure through function; no third network is tried.
                function.invoke()
                "Banner: ${StatusAdsResult.LOAD_FAIL}"
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdImpression() {
                bannerEventListener?.onAdImpression(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdLoaded() {
                // The view is swapped in before the listener is told, so the listener already
                // finds the new banner in viewContain.
                replaceBannerView(viewContain, adView)
                "Banner: ${StatusAdsResult.LOADED}"
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value,
                    screen
                )
                // The listener receives the caller's screen, as in the AdManager backup.
                bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MOB.value)
            }

            override fun onAdOpened() {
                bannerEventListener?.onAdBannerOpened(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }
        }
    }

    /**
     * Audience Network backup with a fixed banner height of 50 dp. Its parameters put screen
     * before idAds, the reverse of the two Google backups, so callers must pass them in this
     * order.
     */
    private fun loadBackUpBannerFan(
        context: Context,
        viewContain: ViewGroup,
        screen: String,
        idAds: String, function: () -> Unit
    ) {
        val adView = com.facebook.ads.AdView(
            context,
            idAds,
            com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        val loadAdConfig = adView.buildLoadAdConfig()
            .withAdListener(object : NativeAdListener {
                // Media download is forwarded to the listener as an impression. Both this and
                // onLoggingImpression call onAdImpression, but only onLoggingImpression logs to
                // TrackingManager.
                override fun onMediaDownloaded(ad: Ad?) {
                    bannerEventListener?.onAdImpression(screen, AdsName.AD_FAN.value)
                }

                override fun onAdLoaded(ad: Ad?) {
                    replaceBannerView(viewContain, adView)
                    // In this loader a load is logged with status SHOWED, not LOADED.
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.BANNER,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_FAN.value,
                        screen
                    )
                    bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_FAN.value)
                    "Banner: ${StatusAdsResult.LOADED}"
                }

                // Clicks are forwarded to the listener and then logged under the caller's screen.
                override fun onAdClicked(ad: Ad?) {
                    bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_FAN.value)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.BANNER,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_FAN.value,
                        screen
                    )
                }

                override fun onLoggingImpression(ad: Ad?) {
                    bannerEventListener?.onAdImpression(screen, AdsName.AD_FAN.value)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.BANNER,
                        StatusAdsResult.IMPRESSION,
                        AdsName.AD_FAN.value,
                        screen
                    )
                }

                // Any error ends the backup chain through function.
                override fun onError(ad: Ad?, adError: AdError?) {
                    function.invoke()
                    "Banner: onError ${adError?.errorMessage}"
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.BANNER,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_FAN.value,
                        screen
                    )
                }
            }).build()
        // loadAd with the built config starts the request; every result arrives through the
        // listener attached above.
        adView.loadAd(loadAdConfig)
    }

    /**
     * IronSource primary loader. Only one IronSource banner is tracked at a time: the one stored
     * in ConfigAds is destroyed before a new one is created, and the new one is stored after
     * loadBanner is called, even when that call threw. Tracking logs use the fixed label
     * "ads_banner", while the listener receives screen.
     */
    private fun loadBannerIron(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        // adsDetail.idAds is passed as the IronSource app key, so the SDK is initialised for the
        // banner unit on every call.
        IronSource.init(activity, adsDetail.idAds, IronSource.AD_UNIT.BANNER)
        try {
            // A failure while destroying is only logged, so the new load still goes ahead.
            IronSource.destroyBanner(ConfigAds.getInstance().mCurrentIronBanner)
        } catch (e: Exception) {
            LoggerAds.e("loadBannerIron,cancel banner:${e.stackTraceToString()}")
        }
        val mIronBanner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        // The listener is attached before loadBanner, so no result is missed.
        mIronBanner.bannerListener = object : BannerListener {
            override fun onBannerAdLoaded() {
                replaceBannerView(viewContain, mIronBanner)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_IRON.value)
            }

            // A failed IronSource load starts the full backup chain. The listener hears of failure
            // only if that backup also fails or names no network it can load.
            override fun onBannerAdLoadFailed(error: IronSourceError?) {
                loadBackUpAds(activity, viewContain, screen)
                "Banner: onError ${error?.errorMessage}"
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
            }

            // Logged first and then forwarded to the listener, the reverse of the order in the MAX
            // loader.
            override fun onBannerAdClicked() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_IRON.value)
            }

            override fun onBannerAdScreenPresented() {
            }

            // The closing of a full-screen view opened from the banner counts as a close, logged
            // and then forwarded.
            override fun onBannerAdScreenDismissed() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener?.onAdBannerClose(screen, AdsName.AD_IRON.value)
            }

            override fun onBannerAdLeftApplication() {

            }
        }
        // An exception from loadBanner reports failure directly, without trying a backup.
        try {
            IronSource.loadBanner(mIronBanner)
        } catch (ex: Exception) {
            bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_IRON.value)
        }
        // Storing the banner here lets the next call to this method destroy it first.
        ConfigAds.getInstance().mCurrentIronBanner = mIronBanner
    }


    /**
     * AppLovin MAX primary loader. The view is sized before loading and enters the container only
     * in onAdLoaded through replaceBannerView, which is also where any older MAX view in the
     * container is destroyed. The listener gets screen, while most logs use "ads_banner"; only the
     * LOADED log uses screen.
     */
    private fun loadBannerMAX(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {

        val adView = MaxAdView(adsDetail.idAds, activity)
        // Taller banner on tablets
        val heightPx: Int =
            AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50)

        // The width fills the container and the height is the fixed pixel value above.
        adView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
        // MAX reports revenue in US dollars as a Double, so no micros conversion is done. The same
        // amount goes to Adjust with network, unit and placement, to CustomAdjust, to
        // measureAdRevenue and to trackingCustomPaidAd.
        adView.setRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad.getRevenue(), "USD")
            adjustAdRevenue.adRevenueNetwork = ad.networkName
            adjustAdRevenue.adRevenueUnit = ad.getAdUnitId()
            adjustAdRevenue.adRevenuePlacement = ad.getPlacement()
            
            // Track revenue for Adjust
            Adjust.trackAdRevenue(adjustAdRevenue)
            CustomAdjust.trackEventRevenue(ad.revenue, "USD")
            
            TrackingManager.measureAdRevenue(
                activity,
                "appLovin",
                ad.adUnitId,
                ad.format.label,
                ad.networkName,
                ad.revenue
            )
            
            // This call records the configured id adsDetail.idAds, while measureAdRevenue above
            // records ad.adUnitId.
            TrackingManager.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MAX,
                ad.revenue,
                "USD",
                adsDetail.idAds,
                ad.networkName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
        }
        // The listener is attached before loadAd, so the first result reaches these callbacks.
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                replaceBannerView(viewContain, adView)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MAX.value,
                    screen
                )
                bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MAX.value)
            }

            // Display of the banner is what counts as an impression for MAX.
            override fun onAdDisplayed(ad: MaxAd?) {
                bannerEventListener?.onAdImpression(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
            }

            // A hidden ad is logged as CLOSE and then forwarded to the listener.
            override fun onAdHidden(ad: MaxAd?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
                bannerEventListener?.onAdBannerClose(screen, AdsName.AD_MAX.value)
            }

            override fun onAdClicked(ad: MaxAd?) {
                bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
            }

            // A load failure starts the backup chain in the same container, as the other primaries
            // do.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                loadBackUpAds(activity, viewContain, screen)
                "Banner: onError ${error?.message}"
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
            }

            // A display failure only notifies the listener; no backup is tried and nothing is
            // logged.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MAX.value)
            }

            override fun onAdExpanded(ad: MaxAd?) {
            }

            override fun onAdCollapsed(ad: MaxAd?) {
            }
        })
        // Loading starts while the view is still detached; it is added only when onAdLoaded fires.
        adView.loadAd()
    }

    /**
     * Runs the banner network named by ConfigAds.otherBannerAds as a one-step fallback. Each
     * backup loader gets a lambda that reports onAdBannerFailed with that network's name, so a
     * primary failure followed by a backup failure ends in one failure notice. The config is read
     * on every call, so a changed otherBannerAds applies to the next failure.
     */
    fun loadBackUpAds(activity: Activity, viewContain: ViewGroup, screen: String) {
        val adsDetail = ConfigAds.getInstance().otherBannerAds
        // Names are compared with AdsName values as plain strings, so an unknown name falls
        // through to the final else.
        if (adsDetail.adsName == AdsName.AD_MANAGER.value) {
            loadBackUpBannerAdManager(activity, viewContain, adsDetail.idAds, screen) {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MANAGER.value)
            }
        } else if (adsDetail.adsName == AdsName.AD_MOB.value) {
            loadBackUpBannerAdmob(activity, viewContain, adsDetail.idAds, screen) {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MOB.value)
            }
        } else if (adsDetail.adsName == AdsName.AD_FAN.value) {
            loadBackUpBannerFan(activity, viewContain, screen, adsDetail.idAds) {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_FAN.value)
            }
        } else if (adsDetail.adsName == AdsName.AD_IRON.value) {
            // IronSource and MAX are never loaded as a backup. Naming either one reports failure
            // at once. Any other name also reports failure at once, with that name.
            bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_IRON.value)
        } else if (adsDetail.adsName == AdsName.AD_MAX.value) {
            bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MAX.value)
        } else {
            bannerEventListener?.onAdBannerFailed(screen, adsDetail.adsName)
        }
    }

    /**
     * Entry point: loads a banner from the network named in adsDetail and shows it in viewContain
     * once it loads. Nothing is added to the container until a load succeeds. Load failures switch
     * to loadBackUpAds with the same container and screen, and a name that matches no branch
     * reports onAdBannerFailed with that name. TrackingManager calls here use the label
     * "ads_banner", while the listener gets screen.
     */
    fun showBanner(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        // AdMob primary: the view is sized from the container, its load is started, and then its
        // paid-event and ad listeners are attached.
        if (adsDetail.adsName == AdsName.AD_MOB.value) {
            val adView = AdView(activity)
            adView.setAdSize(getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER)
            adView.adUnitId = adsDetail.idAds
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Example: valueMicros 25000 with currency USD becomes 0.025 for Adjust and
            // trackingCustomPaidAd, while CustomAdjust gets 25000 with the currency code.
            adView.onPaidEventListener =
                OnPaidEventListener { adValue: AdValue?->
                    val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                    adjustAdRevenue.setRevenue(
                        adValue!!.valueMicros / 1000000.0,
                        adValue.currencyCode
                    )
                    TrackingManager.trackingCustomPaidAd(
                        activity,
                        AdsPlatformName.AD_MOB,
                        adValue.valueMicros / 1000000.0,
                        adValue.currencyCode,
                        adsDetail.idAds,
                        adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.BANNER
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    CustomAdjust.trackEventRevenue(adValue.valueMicros, adValue.currencyCode)
                }
            // In this branch most callbacks log first and notify the listener second.
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                    bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MOB.value)
                }

                override fun onAdClosed() {
                    // The listener gets the network name, as in the other callbacks.
                    bannerEventListener?.onAdBannerClose(screen, AdsName.AD_MOB.value)
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                }

                // A primary failure does not notify the listener here; it starts the backup chain,
                // which reports failure itself if it cannot load.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBackUpAds(activity, viewContain, screen)
                    "Banner: ${StatusAdsResult.LOAD_FAIL}"
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                }

                override fun onAdImpression() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.IMPRESSION,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                    bannerEventListener?.onAdImpression(screen, AdsName.AD_MOB.value)
                }

                // The order is: log LOADED, swap the view into the container, then notify the
                // listener, which therefore finds the banner in place.
                override fun onAdLoaded() {
                    "Banner: ${StatusAdsResult.LOADED}"
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                    replaceBannerView(viewContain, adView)
                    bannerEventListener?.onAdBannerLoaded(
                        screen,
                        AdsName.AD_MOB.value
                    )
                }

                // This branch only logs the opened event; onAdBannerOpened is not called here,
                // unlike in the Ad Manager branch.
                override fun onAdOpened() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_MOB.value,
                        "ads_banner"
                    )
                }
            }
        } else if (adsDetail.adsName == AdsName.AD_MANAGER.value) {
            // Ad Manager primary: same steps as the AdMob branch, with AdManagerAdView and
            // AdManagerAdRequest. Paid events are tagged AD_MANAGER and listener calls name
            // AD_MANAGER.
            val adView = AdManagerAdView(activity)
            adView.setAdSize(getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER)
            adView.adUnitId = adsDetail.idAds
            val adRequest = AdManagerAdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.onPaidEventListener =
                OnPaidEventListener { adValue: AdValue?->
                    val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                    adjustAdRevenue.setRevenue(
                        adValue!!.valueMicros / 1000000.0,
                        adValue.currencyCode
                    )
                    TrackingManager.trackingCustomPaidAd(
                        activity,
                        AdsPlatformName.AD_MANAGER,
                        adValue.valueMicros / 1000000.0,
                        adValue.currencyCode,
                        adsDetail.idAds,
                        adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.BANNER
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    CustomAdjust.trackEventRevenue(adValue.valueMicros, adValue.currencyCode)
                }
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                    bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MANAGER.value)
                }

                override fun onAdClosed() {
                    // As in the AdMob branch, the network name is passed.
                    bannerEventListener?.onAdBannerClose(screen, AdsName.AD_MANAGER.value)
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                }

                // As with AdMob, the failure goes to the backup network instead of the listener.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadBackUpAds(activity, viewContain, screen)
                    "Banner: ${StatusAdsResult.LOAD_FAIL}"
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                }

                override fun onAdImpression() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.IMPRESSION,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                    bannerEventListener?.onAdImpression(screen, AdsName.AD_MANAGER.value)
                }

                override fun onAdLoaded() {
                    "Banner: ${StatusAdsResult.LOADED}"
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                    replaceBannerView(viewContain, adView)
                    bannerEventListener?.onAdBannerLoaded(
                        screen,
                        AdsName.AD_MANAGER.value
                    )
                }

                // Logged as SHOWED and then forwarded as an opened banner.
                override fun onAdOpened() {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.BANNER,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_MANAGER.value,
                        "ads_banner"
                    )
                    bannerEventListener?.onAdBannerOpened(screen, AdsName.AD_MANAGER.value)
                }
            }
        } else if (adsDetail.adsName == AdsName.AD_FAN.value) {
            // Audience Network primary with a fixed 50 dp banner height, whatever the container's
            // width.
            val adView = com.facebook.ads.AdView(
                activity,
                adsDetail.idAds,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
            )
            val loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(object : NativeAdListener {
                    // Left empty here, whereas the backup loader forwards this event as an
                    // impression.
                    override fun onMediaDownloaded(ad: Ad?) {

                    }

                    // As in the backup loader, a load is logged with status SHOWED.
                    override fun onAdLoaded(ad: Ad?) {

                        replaceBannerView(viewContain, adView)
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_FAN.value)
                        "Banner: ${StatusAdsResult.LOADED}"
                    }

                    override fun onAdClicked(ad: Ad?) {
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_FAN.value)
                    }

                    // Impressions are logged and then forwarded, so the listener hears
                    // onAdImpression once from this callback.
                    override fun onLoggingImpression(ad: Ad?) {
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        bannerEventListener?.onAdImpression(screen, AdsName.AD_FAN.value)
                    }

                    // An error starts the backup chain in the same container.
                    override fun onError(ad: Ad?, adError: AdError?) {
                        loadBackUpAds(activity, viewContain, screen)
                        "Banner: onError ${adError?.errorMessage}"
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                    }
                }).build()
            adView.loadAd(loadAdConfig)
        } else if (adsDetail.adsName == AdsName.AD_IRON.value) {
            // IronSource and MAX need an Activity, which is why showBanner takes one rather than a
            // Context.
            loadBannerIron(activity, viewContain, screen, adsDetail)
        } else if (adsDetail.adsName == AdsName.AD_MAX.value) {
            loadBannerMAX(activity, viewContain, screen, adsDetail)
        } else {
            // Any other name is reported as a failure with the name as given, and no backup is
            // tried.
            bannerEventListener?.onAdBannerFailed(screen, adsDetail.adsName)
        }
    }
}
