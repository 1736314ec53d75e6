/*
 * Loads native ads through the Facebook Audience Network `NativeAd` API and binds each loaded ad's
 * text, media, icon and ad-choices control into inflated layouts. `loadNativeFan` keeps its ad in
 * `mCurrentNativeAd` and draws it into a dialog or the activity through `inflateAd`.
 * `initNativeFanForExit` and `loadNativeFanFragment` store their ad in the shared
 * `ConfigAds.instance.mFanNativeAdExit` and use the `mAdFanViewExitAppLoaded` flag to mark it
 * ready. `showNativeAdExit` later reads both to draw that ad into a fragment view, or runs a
 * fallback. Every load path reports load, fail, click and impression events to `TrackingManager`,
 * and most also report them to an optional `AdsEventListener`.
 */
package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.R
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import java.util.ArrayList

/**
 * Holds one dialog or activity ad of its own, while the exit ad lives in `ConfigAds` and is shared
 * with any other code that reads it.
 */
class NativeFan {

    /**
     * This is destroyed and replaced on each `loadNativeFan` call. `loadNativeFanFragment` and
     * `initNativeFanForExit` never touch it.
     */
    var mCurrentNativeAd: NativeAd? = null
    /**
     * This is passed unchanged as the screen label in every listener callback and tracking event,
     * except those of `initNativeFanForExit`, which always sends "exit". It should be set before a
     * load starts, because the callbacks read it when they fire.
     */
    var screen = ""

    /**
     * Both branches run the same steps and differ only in where the containers are looked up: in
     * the dialog when one is given, otherwise in the activity.
     */
    private fun inflateAd(preLoadAds: NativeAd?, activity: Activity, dialog: Dialog?) {
        // Unregister last ad
        if (dialog != null) {
            // This clears any earlier view registration held by this ad before its views are
            // registered again at the end of this branch.
            preLoadAds?.unregisterView()
            // The result is typed non-null, so the dialog must contain `native_ad_container` and
            // `ad_choices_container`. Otherwise the assignment throws.
            val adContainer: NativeAdLayout = dialog.findViewById(R.id.native_ad_container)
            // Add the Ad view into the ad container.
            val inflater = LayoutInflater.from(activity)
            // Inflated with attachToRoot false so the container supplies layout params, then added
            // explicitly once the container is cleared.
            val adView: ViewGroup =
                inflater.inflate(R.layout.native_ad_layout, adContainer, false) as ViewGroup
            adContainer.removeAllViews()
            adContainer.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer: ViewGroup = dialog.findViewById(R.id.ad_choices_container)
            // The options view is tied to the ad container. It is inserted at index 0 after the
            // holder is cleared, so repeated inflations do not stack more than one ad-choices
            // control.
            val adOptionsView = AdOptionsView(activity, preLoadAds, adContainer)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
            val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = preLoadAds?.advertiserName
            nativeAdBody.text = preLoadAds?.adBodyText
            nativeAdSocialContext.text = preLoadAds?.adSocialContext
            // `INVISIBLE` rather than `GONE` keeps the button's space in the layout, so the other
            // fields do not shift when an ad has no call to action.
            nativeAdCallToAction.visibility =
                if (preLoadAds?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = preLoadAds?.adCallToAction
            sponsoredLabel.text = preLoadAds?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            // Only the title and the button are clickable. The media view and the icon are handed
            // to `registerViewForInteraction` as separate arguments.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            preLoadAds?.registerViewForInteraction(
                adView,
                nativeAdMedia,
                adIcon,
                clickableViews
            )
        } else {
            // This is the activity branch. Its steps match the dialog branch, and the same ids
            // must exist in the activity's view hierarchy.
            preLoadAds?.unregisterView()
            val adContainer: NativeAdLayout = activity.findViewById(R.id.native_ad_container)
            // Add the Ad view into the ad container.
            val inflater = LayoutInflater.from(activity)
            val adView: ViewGroup =
                inflater.inflate(R.layout.native_ad_layout, adContainer, false) as ViewGroup

            adContainer.removeAllViews()
            adContainer.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer: ViewGroup = activity.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, preLoadAds, adContainer)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
            val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.

            nativeAdTitle.text = preLoadAds?.advertiserName
            nativeAdBody.text = preLoadAds?.adBodyText
            nativeAdSocialContext.text = preLoadAds?.adSocialContext
            nativeAdCallToAction.visibility =
                if (preLoadAds?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = preLoadAds?.adCallToAction
            sponsoredLabel.text = preLoadAds?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            preLoadAds?.registerViewForInteraction(
                adView,
                nativeAdMedia,
                adIcon,
                clickableViews
            )
        }
    }

    /**
     * This binds the ad into a fragment's view. Body, social context, sponsored label, the ad
     * container and the choices holder are looked up as nullable, so a layout may leave them out.
     * The icon, title, media and call-to-action views are still typed non-null and must be
     * present.
     */
    private fun inflateAdFragment(
        preLoadAds: NativeAd?,
        activity: Activity,
        view: View,
        layoutType: AdsLayoutType
    ) {
        preLoadAds?.unregisterView()
        //shimmerView
        val shimmerFrameLayout: ShimmerFrameLayout? =
            view.findViewById(R.id.shimmer_view_container)
        // The placeholder is hidden here as well, so callers such as `showNativeAdExit` do not
        // need to stop it themselves.
        shimmerFrameLayout?.stopShimmer()
        shimmerFrameLayout?.visibility = View.GONE
        // When this container is missing, the layout is inflated with a null parent and is never
        // attached. Binding and registration then still run on the detached view.
        val nativeAdBase: NativeAdLayout? = view.findViewById(R.id.native_ad_container)
        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(activity)
        // `NORMAL_LAYOUT` gives `native_ad_layout` and `ROUND_ALL_LAYOUT` gives
        // `native_ad_layout_round`. Every other value, for example the `EXIT_LAYOUT` passed by
        // `showNativeAdExit`, falls to `native_ad_layout_exit`.
        val adView: ViewGroup = when (layoutType) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                inflater.inflate(R.layout.native_ad_layout, nativeAdBase, false) as ViewGroup
            }
            AdsLayoutType.ROUND_ALL_LAYOUT -> {
                inflater.inflate(R.layout.native_ad_layout_round, nativeAdBase, false) as ViewGroup
            }
            else -> {
                inflater.inflate(R.layout.native_ad_layout_exit, nativeAdBase, false) as ViewGroup
            }
        }

        nativeAdBase?.removeAllViews()
        nativeAdBase?.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer: ViewGroup? = view.findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, preLoadAds, nativeAdBase)
        adChoicesContainer?.removeAllViews()
        adChoicesContainer?.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView? = adView.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView? = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView? = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.

        nativeAdTitle?.text = preLoadAds?.advertiserName
        nativeAdBody?.text = preLoadAds?.adBodyText
        nativeAdSocialContext?.text = preLoadAds?.adSocialContext
        nativeAdCallToAction?.visibility =
            if (preLoadAds?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction?.text = preLoadAds?.adCallToAction
        sponsoredLabel?.text = preLoadAds?.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        preLoadAds?.registerViewForInteraction(
            adView,
            nativeAdMedia,
            adIcon,
            clickableViews
        )
    }

    /**
     * This preloads the shared exit ad without drawing it. Only the tracking calls report its
     * outcome, and `showNativeAdExit` displays it later.
     */
    fun initNativeFanForExit(
        activity: Activity,
        idAds: String,
        listener: AdsEventListener? = null
    ) {
        // The flag is lowered before the old ad is destroyed and replaced. Until `onAdLoaded`
        // raises it again, `showNativeAdExit` takes its fallback path instead of drawing an ad
        // that has not loaded.
        ConfigAds.instance.mAdFanViewExitAppLoaded = false
        ConfigAds.instance.mFanNativeAdExit?.destroy()
        ConfigAds.instance.mFanNativeAdExit = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                LoggerAds.d("Native ad Fan finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Clearing the shared ad on failure means `showNativeAdExit` will run its
                // fallback.
                ConfigAds.instance.mFanNativeAdExit = null
                LoggerAds.e("Native ad Fan failed to load: " + adError.errorMessage)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onAdLoaded(ad: Ad) {
                LoggerAds.d("Native ad  Fan is loaded and ready to be displayed!")
                // This flag is set only here and in `loadNativeFanFragment`'s load callback. It is
                // the signal that the stored exit ad can be shown.
                ConfigAds.instance.mAdFanViewExitAppLoaded = true
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onAdClicked(ad: Ad) {
                LoggerAds.d("Native ad Fan clicked!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                LoggerAds.d("Native ad Fan impression logged!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value, "exit"
                )
            }
        }

        // The safe calls skip the load when the shared field is null at this point.
        ConfigAds.instance.mFanNativeAdExit?.loadAd(
            ConfigAds.instance.mFanNativeAdExit?.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * Each call creates a new NativeAd, kept in mCurrentNativeAd, and destroys the previous one.
     * It is inflated into the dialog, or the activity when dialog is null, once it loads.
     */
    fun loadNativeFan(
        activity: Activity,
        dialog: Dialog?,
        idAds: String,
        listener: AdsEventListener? = null
    ) {
        mCurrentNativeAd?.destroy()
        val nativeAd = NativeAd(activity, idAds)
        mCurrentNativeAd = nativeAd
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                LoggerAds.e("Native ad Fan finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                LoggerAds.e("Native ad Fan failed to load: " + adError.errorMessage + "\n " + adError)
                // The failed ad is destroyed, but `mCurrentNativeAd` still refers to it until the
                // next call replaces it.
                nativeAd.destroy()
                val nativeBannerContainer: FrameLayout? = activity.findViewById(R.id.native_ads)
                // The failure callback is given the activity's `native_ads` frame, which is null
                // when the activity has no such view.
                listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, nativeBannerContainer, null)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value, screen
                )
            }

            override fun onAdLoaded(ad: Ad) {
                LoggerAds.d("Native ad Fan is loaded and ready to be displayed!")
                listener?.onAdLoaded(screen, AdsName.AD_FAN.value, null)
                // The listener has already been told of the load. Inflation and the LOADED event
                // happen only when the callback's ad is the one this call created.
                if (nativeAd != ad) {
                    return
                }
                inflateAd(nativeAd, activity, dialog)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value, screen
                )
            }

            override fun onAdClicked(ad: Ad) {
                LoggerAds.d("Native ad Fan clicked!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value, screen
                )
                listener?.onAdClicked(screen, AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                LoggerAds.d("Native ad Fan impression logged!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value, screen
                )
                listener?.onAdImpression(screen, AdsName.AD_FAN.value)
            }
        }

        // Request an ad
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )

    }

    /**
     * This loads a fresh ad straight into a fragment view. When it loads, it also becomes the
     * shared exit ad, replacing whatever `initNativeFanForExit` stored.
     */
    fun loadNativeFanFragment(
        view: View,
        activity: Activity,
        idAds: String,
        listener: AdsEventListener? = null,
        layoutType: AdsLayoutType,
    ) {

        // The old exit ad is destroyed but the field is not cleared. The lowered flag is what
        // keeps `showNativeAdExit` from drawing it until the new ad loads.
        ConfigAds.instance.mAdFanViewExitAppLoaded = false
        ConfigAds.instance.mFanNativeAdExit?.destroy()

        // Unlike `loadNativeFan`, this ad is kept nowhere until it loads. A failure therefore
        // leaves the shared field pointing at the destroyed ad, with the flag still false.
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                LoggerAds.e("Native ad Fan finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value, screen
                )
                LoggerAds.e("Native ad Fan failed to load: " + adError.errorMessage)
                val nativeBannerContainer: FrameLayout? = activity.findViewById(R.id.native_ads)
                listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, nativeBannerContainer, null)
            }

            override fun onAdLoaded(ad: Ad) {
                LoggerAds.d("Native ad Fan is loaded and ready to be displayed!")

                listener?.onAdLoaded(screen, AdsName.AD_FAN.value, null)

                // Here LOADED is logged before the identity check below, so it is recorded even
                // when the callback's ad is not this request's ad.
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value, screen
                )
                if (nativeAd != ad) {
                    return
                }

                ConfigAds.instance.mAdFanViewExitAppLoaded = true
                // A later `showNativeAdExit` can now redraw this same ad, with the exit layout, in
                // another view.
                ConfigAds.instance.mFanNativeAdExit = nativeAd


                //shimmerView
                val shimmerFrameLayout: ShimmerFrameLayout? =
                    view.findViewById(R.id.shimmer_view_container)
                // `inflateAdFragment` stops and hides the placeholder too, so this step repeats
                // its work without changing the result.
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE
                inflateAdFragment(nativeAd, activity, view, layoutType)

            }

            override fun onAdClicked(ad: Ad) {
                LoggerAds.d("Native ad Fan clicked!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value, screen
                )
                listener?.onAdClicked(screen, AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                LoggerAds.d("Native ad Fan impression logged!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value, screen
                )
                listener?.onAdImpression(screen, AdsName.AD_FAN.value)
            }
        }

        // Request an ad
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )

    }

    /**
     * Both conditions must hold: a stored exit ad and a raised loaded flag. For example, after
     * `initNativeFanForExit` fails, the field is null and `function` runs. When the ad is ready
     * but `view` is null, nothing is drawn and `function` is not called.
     */
    fun showNativeAdExit(view: View?, activity: Activity, function: (() -> Unit)?) {
        if (ConfigAds.instance.mFanNativeAdExit != null && ConfigAds.instance.mAdFanViewExitAppLoaded) {
            view?.let {
                inflateAdFragment(
                    ConfigAds.instance.mFanNativeAdExit as NativeAd?,
                    activity,
                    it,
                    AdsLayoutType.EXIT_LAYOUT
                )
            }
        } else {
            // `function` is the caller's fallback, for example continuing an exit without an ad. A
            // null value makes the call a no-op.
            function?.invoke()
        }
    }
}
