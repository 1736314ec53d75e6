/*
 * Loads an AppLovin MAX medium-rectangle ad into the host layout's native_ads frame, reports its
 * events to TrackingManager and the caller's AdsEventListener, and sends each paid impression to
 * Adjust and Firebase. initAds clears the frame, attaches the revenue and event listeners, then
 * starts loading. The shimmer placeholder is hidden only after a load succeeds. showNativeAdExit
 * instead puts a view held in ConfigAds into the same frame, or runs a fallback.
 */
package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.R
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds

class NativeMAX {
    /**
     * Placement label for every tracking event and listener callback; callbacks read it when they
     * fire, so a later change relabels events that are still pending.
     */
    var screen = ""

    /**
     * Returns without any callback when UtilsAds.checkHasLoadAds is false; a blank adsID reports a
     * load failure at once instead.
     */
    fun initAds(activity: Activity, parentView: ViewGroup, adsID: String, listener: AdsEventListener? = null) {
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (adsID.isNotBlank()) {
                val adView = MaxAdView(adsID, MaxAdFormat.MREC, activity)
                adView.id = ViewCompat.generateViewId()

                // 250 dp in pixels for this screen, e.g. 500 px at density 2; width fills the
                // frame.
                val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
                adView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heightPx
                )
                // parentView must contain a FrameLayout with id native_ads; the ad goes there, not
                // into parentView itself.
                val frAds = parentView.findViewById<FrameLayout>(R.id.native_ads)
                adView.gravity = Gravity.CENTER
                // Earlier MAX views in the frame are destroyed before removal, so repeated calls
                // on one layout release the old ad; other children are only removed.
                for (i in 0 until frAds.childCount) (frAds.getChildAt(i) as? MaxAdView)?.destroy()
                frAds.removeAllViews()
                frAds.addView(adView)
                // Runs for each paid impression: the same USD revenue goes to Adjust's ad revenue
                // API, a custom Adjust event, and the Firebase ad_impression and
                // paid_ad_impression_3 events.
                adView.setRevenueListener { ad: MaxAd ->
                    val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")

                    adjustAdRevenue.setRevenue(ad.revenue, "USD")
                    adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
                    adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
                    adjustAdRevenue.setAdRevenuePlacement(ad.placement)


                    Adjust.trackAdRevenue(adjustAdRevenue)
                    CustomAdjust.trackEventRevenue(ad.revenue, "USD")

                    TrackingManager.measureAdRevenue(activity, "appLovin", ad.adUnitId, ad.format.label, ad.networkName, ad.revenue)

                    // A missing network name is sent as "unknown", and adsID is used as the ad
                    // unit name.
                    TrackingManager.trackingCustomPaidAd(activity, AdsPlatformName.AD_MAX, ad.revenue, "USD", adsID, ad.networkName ?: "unknown", AdsPlatformFormatName.NATIVE)
                }
                adView.setListener(object : MaxAdViewAdListener {
                    override fun onAdExpanded(p0: MaxAd?) {
                    }

                    override fun onAdCollapsed(p0: MaxAd?) {
                    }

                    // The shimmer is looked up when the ad loads and null-checked, so a layout
                    // without shimmer_view_container still works.
                    override fun onAdLoaded(ad: MaxAd?) {
                        val shimmer = parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        shimmer?.stopShimmer()
                        shimmer?.visibility = View.GONE
                        LoggerAds.d("Native Ads mod onAdLoaded")
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MAX.value, screen)
                        listener?.onAdLoaded(param = screen, typeAds = AdsName.AD_MAX.value, group = parentView)
                    }

                    override fun onAdLoadFailed(p0: String?, error: MaxError?) {
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.value, screen)
                        LoggerAds.d("Native Ads mod onAdFailedToLoad,${error?.message} \n$error")
                        // The MAX error is only logged; the listener always gets null as the
                        // error.
                        listener?.onAdFailedToLoad(screen, AdsName.AD_MAX.value, parentView, null)
                    }

                    override fun onAdDisplayed(p0: MaxAd?) {
                        // logEventAds posts events only for LOADED and LOAD_FAIL, so this log and
                        // the close and click logs produce no Firebase event.
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED, AdsName.AD_MAX.value, screen)

                    }

                    override fun onAdHidden(p0: MaxAd?) {
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.CLOSE, AdsName.AD_MAX.value, screen)

                    }

                    override fun onAdClicked(p0: MaxAd?) {
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_MAX.value, screen)
                        listener?.onAdClicked(param = screen, typeAds = AdsName.AD_MAX.value)
                    }

                    override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                    }

                })
                adView.loadAd()
            } else {
                LoggerAds.d("Native ${AdsName.AD_MAX.value} id native null")
                listener?.onAdFailedToLoad(screen, AdsName.AD_MAX.value, parentView, null)
            }
        }
    }

    /**
     * The stored exit view is used only when it is flagged loaded and is non-null; otherwise
     * function runs and the frame is left as it is.
     */
    fun showNativeAdExit(parentView: ViewGroup, function: (() -> Unit)?) {
        if (ConfigAds.instance.mAdViewExitAppLoaded && ConfigAds.instance.mAdMobViewExitApp != null) {
            val shimmer = parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE

            val frAds = parentView.findViewById<FrameLayout>(R.id.native_ads)
            frAds.removeAllViews()
            frAds.addView(ConfigAds.instance.mAdMobViewExitApp)
        } else {
            function?.invoke()
        }
    }
}
