/*
 * Loads a Facebook Audience Network native banner ad and, once it arrives, fills the caller's
 * container with a banner built from the native_banner_fb layout. loadNativeFan creates the ad
 * with a per-call listener, which logs tracking events and forwards load, fail, click and
 * impression callbacks to the optional AdsEventListener. On a successful load it calls inflateAd,
 * which rebuilds the container's views and registers them with the ad. Both methods share the
 * single nativeBannerAd field, so only the most recently requested ad is shown.
 */
package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.mivolia.ads.manager.R
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import java.util.ArrayList

class NBannerFan {

    /**
     * Holds the latest ad only; it is replaced on every load and read by inflateAd for its text
     * and view registration.
     */
    var nativeBannerAd : NativeBannerAd? = null

    fun loadNativeFan(activity : Activity, relativeLayout : ViewGroup, idAds : String, screen : String, listener: AdsEventListener? = null){
        // Detaches and destroys any previous ad before the field is overwritten, so the old
        // instance stops holding the container's views.
        nativeBannerAd?.unregisterView()
        nativeBannerAd?.destroy()
        nativeBannerAd = NativeBannerAd(activity, idAds)
        val listenerNative = object : NativeAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                TrackingManager.logEventAds(activity,action = ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL,adsName =  AdsName.AD_FAN.value, screen)
                listener?.onAdFailedToLoad(screen,AdsName.AD_FAN.value, relativeLayout, null)
            }

            override fun onAdLoaded(ad: Ad) {
                // Inflates only when the loaded ad is still the current one: if loadNativeFan was
                // called again before an earlier ad loaded, that stale ad is not shown, though its
                // tracking and listener callbacks below still fire.
                if (nativeBannerAd == ad) {
                    inflateAd(nativeBannerAd, activity, relativeLayout)
                }

                TrackingManager.logEventAds(activity,action = ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED,adsName =  AdsName.AD_FAN.value, screen)
                listener?.onAdLoaded(screen, AdsName.AD_FAN.value, relativeLayout)
                LoggerAds.d("Native_FB_onAdLoaded")
            }

            override fun onAdClicked(ad: Ad) {
                LoggerAds.d("Native_FB_onAdClicked")
                TrackingManager.logEventAds(activity,action = ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED,adsName =  AdsName.AD_FAN.value, screen)
                listener?.onAdClicked(screen, AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                LoggerAds.d("onLoggingImpression")
                TrackingManager.logEventAds(activity,action = ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION,adsName =  AdsName.AD_FAN.value, screen)
                listener?.onAdImpression(screen,AdsName.AD_FAN.value)
            }

            override fun onMediaDownloaded(ad: Ad) {
                LoggerAds.d("Native_FB_onMediaDownloaded")
            }
        }

        // Safe calls are needed because the field is a mutable var, even though it was just
        // assigned.
        val loadAdConfig = nativeBannerAd?.buildLoadAdConfig()?.withAdListener(listenerNative)?.build()

        nativeBannerAd?.loadAd(loadAdConfig)
    }

    internal fun inflateAd(ad : NativeBannerAd?,activity : Activity, adView: ViewGroup) {
        nativeBannerAd?.unregisterView()

        // Create native UI using the ad metadata.
        val adChoicesContainer = NativeAdLayout(activity)
        val inflater = LayoutInflater.from(activity)

        adView.removeAllViews()
        // The NativeAdLayout acts only as the parent for layout params (attachToRoot is false);
        // the inflated view is attached to adView instead.
        adView.addView(inflater.inflate(R.layout.native_banner_fb, adChoicesContainer, false))

        val adChoicesContainerBanner = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, ad, adChoicesContainer)
        // Clearing first keeps repeated inflations from stacking several AdOptionsViews in the
        // container.
        adChoicesContainerBanner.removeAllViews()
        adChoicesContainerBanner.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val adTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val adSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_icon_view)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Setting the Text
        nativeAdCallToAction.text = nativeBannerAd?.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.visibility = if (nativeBannerAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE

        adTitle.text = nativeBannerAd?.advertiserName
        adSocialContext.text = nativeBannerAd?.adSocialContext
        sponsoredLabel.text = nativeBannerAd?.sponsoredTranslation

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(adTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeBannerAd?.registerViewForInteraction(adView, nativeAdIcon, clickableViews)
    }
}
