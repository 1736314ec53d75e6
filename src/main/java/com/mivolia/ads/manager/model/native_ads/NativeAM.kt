/*
 * Loads AdMob native ads with the Google Mobile Ads AdLoader, inflates a native ad template, fills
 * it with the ad's assets and places it in a FrameLayout with id native_ads inside a
 * caller-supplied view. initAdMob loads and shows in one step. initAdMobExitApp only loads,
 * keeping the filled view and a loaded flag in the ConfigAds singleton; showNativeAdExit later
 * reads both to attach that view or run a fallback. Both loaders share defaultUnifiedNativeAdView
 * for binding and for forwarding paid-event revenue, and report load results to TrackingManager
 * and to an optional AdsEventListener. The screen property should be set before initAdMob so its
 * tracking events carry a screen name.
 */
package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.R
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds

class NativeAM {

    // Binds the ad's assets to the template views and reports paid events.
    private fun defaultUnifiedNativeAdView(ad: NativeAd, view: NativeAdView, adUnitId: String) {
        // The paid listener fires whenever the SDK reports revenue for this ad, and each report
        // goes to three trackers: TrackingManager, Adjust and CustomAdjust.
        ad.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk").apply {
                // AdValue reports micros, so dividing by 1,000,000.0 gives currency units: 2500
                // micros becomes 0.0025 in the reported currency code.
                setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            }
            TrackingManager.trackingCustomPaidAd(
                view.context,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adUnitName = adUnitId,
                adSource = ad.responseInfo?.mediationAdapterClassName
                    ?: "unknown",
                adsPlatformFormatName = AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            // Unlike the two calls above, this one receives the raw micros value, not the
            // converted amount.
            CustomAdjust.trackEventRevenue(adValue.valueMicros, adValue.currencyCode)
        }
        // The asset views are registered on the NativeAdView by fixed ids, so every template
        // inflated by this class must use these ids. The headline view is cast with a plain cast
        // just below, so a template without a TextView under adNative_headline makes binding
        // throw.
        view.mediaView = view.findViewById(R.id.adNative_media)
        view.headlineView = view.findViewById(R.id.adNative_headline)
        view.bodyView = view.findViewById(R.id.adNative_body)
        view.callToActionView = view.findViewById(R.id.adNative_call_to_action)
        view.iconView = view.findViewById(R.id.adNative_app_icon)
        view.priceView = view.findViewById(R.id.adNative_price)
        view.starRatingView = view.findViewById(R.id.adNative_stars)
        view.storeView = view.findViewById(R.id.adNative_store)
        view.advertiserView = view.findViewById(R.id.adNative_advertiser)

        (view.headlineView as TextView).text = ad.headline

        // Each optional asset that is null hides its view instead of showing stale or empty text.
        // INVISIBLE keeps the view's space in the layout, while GONE, used for the icon, store and
        // advertiser, collapses it.
        if (ad.body == null) {
            view.bodyView?.visibility = View.INVISIBLE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as? TextView)?.text = ad.body
        }
        if (ad.callToAction == null) {
            view.callToActionView?.visibility = View.INVISIBLE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as? TextView)?.text = ad.callToAction
        }
        // The icon is read through the safe cast, so a template whose icon view is not an
        // ImageView keeps the view but shows no drawable.
        if (ad.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as? ImageView)?.setImageDrawable(
                ad.icon?.drawable
            )
            view.iconView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            view.priceView?.visibility = View.INVISIBLE
        } else {
            view.priceView?.visibility = View.VISIBLE
            (view.priceView as? TextView)?.text = ad.price
        }
        if (ad.store == null) {
            view.storeView?.visibility = View.GONE
        } else {
            view.storeView?.visibility = View.GONE
            (view.storeView as? TextView)?.text = ad.store
        }
        // starRating is a Double in the SDK, so it is converted to Float for the RatingBar.
        if (ad.starRating == null) {
            view.starRatingView?.visibility = View.INVISIBLE
        } else {
            (view.starRatingView as? RatingBar)?.rating = ad.starRating?.toFloat() ?: 5f
            view.starRatingView?.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            view.advertiserView?.visibility = View.GONE
        } else {
            (view.advertiserView as TextView).text = ad.advertiser
            view.advertiserView?.visibility = View.GONE
        }

        // Assigning nativeAd is what lets the SDK attach its click and impression handling to the
        // registered asset views, so it must come after they are set.
        view.nativeAd = ad
        // Clicks on the call-to-action view are the ones the SDK treats as confirmed clicks.
        view.clickConfirmingView = view.callToActionView
        val mediaContent = ad.mediaContent
        val vc = mediaContent?.videoController

        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

    /**
     * Loads one native ad and, on success, replaces the contents of the native_ads container in
     * parentView with the filled template. parentView must contain a FrameLayout with that id.
     */
    fun initAdMob(
        activity: Activity, parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listener: AdsEventListener? = null
    ) {
        // When checkHasLoadAds returns false, nothing is requested and the listener is not called
        // at all.
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (adsID.isNotBlank()) {
                // These holders are local to each call, so destroy below only reaches an ad
                // delivered earlier to this same loader.
                var mNativeAd: NativeAd? = null
                var adView: NativeAdView? = null
                val builder = AdLoader.Builder(activity, adsID)

                builder.forNativeAd { unifiedNativeAd ->
                    mNativeAd?.destroy()
                    LoggerAds.d("Native Ads mod initAdMob")
                    mNativeAd = unifiedNativeAd
                    // NORMAL_LAYOUT picks ad_mob_unified, and any other layoutType picks
                    // ad_mob_unified_round. Inflating with a null root and attachToRoot false
                    // returns the template's own root, which the safe cast requires to be a
                    // NativeAdView.
                    adView = if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                        (LayoutInflater.from(activity).inflate(
                            R.layout.ad_mob_unified,
                            null,
                            false
                        ) as? NativeAdView)
                    } else {
                        (LayoutInflater.from(activity).inflate(
                            R.layout.ad_mob_unified_round,
                            null,
                            false
                        ) as? NativeAdView)
                    }
                    // If the inflated root is not a NativeAdView, the cast yields null and the ad
                    // is kept but never shown.
                    adView?.let { AdView ->
                        defaultUnifiedNativeAdView(unifiedNativeAd, AdView, adsID)
                        val parent =
                            parentView.findViewById<FrameLayout>(R.id.native_ads)
                        parent.run {

                            // Clearing the container first ensures only the newest ad view is
                            // shown, even if the loader delivers again.
                            removeAllViews()
                            addView(AdView)
                        }
                    }
                }
                // Video ads start muted, and these options apply to every ad this builder loads.
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()

                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(adOptions)
                val adLoader = builder.withAdListener(object : AdListener() {
                    // Failure is logged with the screen property, then forwarded with parentView
                    // so the caller can hide or reuse the slot.
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        activity.let {
                            TrackingManager.logEventAds(
                                it,
                                action = ActionAdsName.NATIVE,
                                statusResult = StatusAdsResult.LOAD_FAIL,
                                adsName = AdsName.AD_MOB.value,
                                screen = screen
                            )
                        }
                        LoggerAds.d("Native Ads mod onAdFailedToLoad" + "," + p0.message + " \n" + p0)
                        listener?.onAdFailedToLoad(
                            "exit",
                            AdsName.AD_MOB.value,
                            parentView,
                            p0
                        )
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The shimmer placeholder is optional: if parentView has no such
                        // container, the safe calls skip it.
                        val mShimmerViewContainer =
                            parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        mShimmerViewContainer?.stopShimmer()
                        mShimmerViewContainer?.visibility = View.GONE
                        LoggerAds.d("Native Ads mod onAdLoaded")
                        activity.let {
                            TrackingManager.logEventAds(
                                it,
                                action = ActionAdsName.NATIVE,
                                statusResult = StatusAdsResult.LOADED,
                                adsName = AdsName.AD_MOB.value,
                                screen = screen
                            )
                        }
                        // Listener callbacks from this loader always pass "exit" as the first
                        // argument, whatever the screen property holds.
                        listener?.onAdLoaded("exit", AdsName.AD_MOB.value, parentView)
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        listener?.onAdOpened("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        listener?.onAdClosed("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener?.onAdImpression("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        listener?.onAdClicked("exit", AdsName.AD_MOB.value)
                    }
                }).build()

                // Loading starts only after the listener and options are attached to the builder,
                // since the AdLoader is built from its state at build time.
                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            } else {
                // A blank ad unit id is reported as a load failure with a null error, so listeners
                // must accept a null LoadAdError.
                LoggerAds.d("Native Ads mod id native null")
                listener?.onAdFailedToLoad(
                    "exit",
                    AdsName.AD_MOB.value,
                    parentView,
                    null
                )
            }
        }
    }

    /**
     * Preloads a native ad for the exit screen without attaching it anywhere. The result lives in
     * ConfigAds, so a later call replaces the stored view and flag for the whole app.
     */
    fun initAdMobExitApp(
        activity: Activity,
        adsID: String,
        listener: AdsEventListener? = null
    ) {
        var mNativeAd: NativeAd? = null
        // The flag is cleared before any check, so after a new call, or when ads are not allowed,
        // showNativeAdExit takes its fallback until a load succeeds.
        ConfigAds.getInstance().mAdViewExitAppLoaded = false
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (adsID.isNotBlank()) {

                val builder = AdLoader.Builder(activity, adsID)

                // The exit template is inflated with activity.layoutInflater and a plain cast, so
                // ad_mob_unified_exit must have a NativeAdView root.
                builder.forNativeAd { nativeAd ->
                    mNativeAd?.destroy()
                    LoggerAds.d("Native Ads mod, initAdMobExitApp")
                    mNativeAd = nativeAd
                    // The exit-app view is kept in ConfigAds until showNativeAdExit attaches it.
                    ConfigAds.getInstance().mAdMobViewExitApp = activity.layoutInflater.inflate(
                        R.layout.ad_mob_unified_exit,
                        null
                    ) as NativeAdView
                    // Binding happens right after the view is stored, so the view held in
                    // ConfigAds is already filled when showNativeAdExit reads it.
                    ConfigAds.getInstance().mAdMobViewExitApp?.let {
                        defaultUnifiedNativeAdView(nativeAd, it, adsID)
                    }
                }
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()

                // Unlike initAdMob, the exit ad asks for the AdChoices icon in the top-right
                // corner and for multiple images where available.
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setRequestMultipleImages(true)
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(adOptions)
                // Callbacks here pass null as the view, since no container exists yet when the ad
                // loads.
                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        LoggerAds.d("Native Ads mod onAdFailedToLoad" + "," + p0.message + " \n" + p0)
                        listener?.onAdFailedToLoad(
                            "exit",
                            AdsName.AD_MOB.value,
                            null,
                            p0
                        )
                        activity.let {
                            TrackingManager.logEventAds(
                                context = it,
                                action = ActionAdsName.NATIVE,
                                statusResult = StatusAdsResult.LOAD_FAIL,
                                adsName = AdsName.AD_MOB.value,
                                screen = "exit"
                            )
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The loaded flag is what showNativeAdExit checks; setting it only here
                        // means a failed load leaves it false.
                        ConfigAds.getInstance().mAdViewExitAppLoaded = true
                        LoggerAds.d("Native Ads mod onAdLoaded")
                        activity.let {
                            TrackingManager.logEventAds(
                                context = it,
                                action = ActionAdsName.NATIVE,
                                statusResult = StatusAdsResult.LOADED,
                                adsName = AdsName.AD_MOB.value,
                                screen = "exit"
                            )
                        }
                        listener?.onAdLoaded("exit", AdsName.AD_MOB.value, null)
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        listener?.onAdOpened("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        listener?.onAdClosed("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener?.onAdImpression("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        listener?.onAdClicked("exit", AdsName.AD_MOB.value)
                    }
                }).build()

                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)

            } else {
                LoggerAds.d("Native Ads mod id native null")
                listener?.onAdFailedToLoad(
                    "exit",
                    AdsName.AD_MOB.value,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Shows the preloaded exit ad in parentView's native_ads container, or calls function when no
     * ad is ready. function may be null, in which case nothing happens in the fallback case.
     */
    fun showNativeAdExit(
        parentView: ViewGroup,
        function: (() -> Unit)?
    ) {
        // Both checks are needed: the flag marks a successful load, and the stored view must
        // exist. For example, after a failed reload the flag is false while an older view may
        // still be held.
        if (ConfigAds.getInstance().mAdViewExitAppLoaded && ConfigAds.getInstance()
                .mAdMobViewExitApp != null
        ) {
            val mShimmerViewContainer =
                parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            mShimmerViewContainer?.stopShimmer()
            mShimmerViewContainer?.visibility = View.GONE
            // parentView must contain a FrameLayout with id native_ads. Because a View can have
            // only one parent, the stored view can be added here again only after it has been
            // removed from any earlier container, and removeAllViews does that when the same
            // container is reused.
            parentView.findViewById<FrameLayout>(R.id.native_ads).run {
                removeAllViews()
                addView(ConfigAds.getInstance().mAdMobViewExitApp)
            }

        } else {
            // The fallback runs synchronously on the caller's thread, typically to continue the
            // exit flow without an ad.
            function?.invoke()
        }
    }

    /**
     * Read by initAdMob's tracking calls when a load succeeds or fails; the empty default means
     * events are logged with no screen name unless the caller sets it first.
     */
    var screen: String = ""
}
