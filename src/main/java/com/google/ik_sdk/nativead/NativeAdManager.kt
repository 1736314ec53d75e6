/*
 * Loads Ad Manager native ads through the Google Mobile Ads AdLoader and renders them into the
 * SDK's widget layouts. Both load methods check the unit id and whether an ad is already ready.
 * They then place an AdLoadCallback and a PendingAdLoadTask in JobHolder slots and build an
 * AdLoader whose native-ad callback goes through deliverNativeAd and whose ad listener is a
 * NativeAdLoaderListener. On the show side, each show method attaches a revenue listener, clears
 * the previous ad from the target views, wraps the IkmWidgetAdLayout in a NativeAdView and swaps
 * that wrapper into the widget's adViewLayout. buildNativeAdView, bindPriceStoreRating and
 * applyMediaScaleSettings are the shared binding steps, and IkmWALF layouts also choose landscape,
 * portrait or square slots from the media aspect ratio.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.media.AdObject
import app.media.JobHolder
import androidx.core.view.children
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.callback.NativeAdReceiver
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.AdEventForwarder
import com.google.ik_sdk.nativead2.AdShowListenerProxy
import com.google.ik_sdk.nativead2.AnimateVideoLifecycleCallback
import com.google.ik_sdk.nativead2.NativeAdController
import com.google.ik_sdk.nativead2.NativeAdLoaderListener
import com.google.ik_sdk.nativead2.PendingAdLoadTask
import com.google.ik_sdk.nativead2.ShowAdListenerWrapper
import com.google.ik_sdk.nativead2.SingleAdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes AdNetwork.AD_MANAGER to the NativeAdController base; the inherited helpers checkAdReady,
 * logMessage, showCachedAd and getNetworkName are used by the methods below.
 */
class NativeAdManager : NativeAdController(AdNetwork.AD_MANAGER) {

    // Core load native via SDK loader objects
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        scriptName: String,
        screen: String,
        adPriority: Int,
        viewSize: IKSdkViewSize?,
        skipReadyCheck: Boolean,
        adsListener: AdLoadListener
    ) {
        logMessage("loadCoreAd pre start")
        // Trimming first means an id made only of spaces counts as blank, so it fails with
        // NO_DATA_TO_LOAD_AD instead of reaching AdLoader.Builder.
        val adUnitId = adUnitDto.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adsListener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }
        // The check for an already loaded ad is skipped when the caller asks for it
        if (!skipReadyCheck && checkAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 8)) {
            adsListener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // Three JobHolder slots are shared between this method and the callbacks it creates: one
        // holds the AdLoadCallback, one holds the PendingAdLoadTask that receives the ad, and one
        // is handed to both that task and the NativeAdLoaderListener.
        val loadCoreCallbackRef = JobHolder<Any?>()
        loadCoreCallbackRef.value = AdLoadCallback(adNetwork, adUnitDto, adsListener)
        val nativeAdCallbackRef = JobHolder<Any?>()
        val adLoaderRef = JobHolder<Any?>()
        val nativeAdCallback = PendingAdLoadTask(
            adLoaderRef,
            this@NativeAdManager,
            adPriority,
            adUnitDto,
            adsListener,
            loadCoreCallbackRef,
            scope,
            scriptName
        )
        // Stored before the AdLoader is built, because the forNativeAd lambda reads
        // nativeAdCallbackRef.value only when an ad arrives; deliverNativeAd then empties this
        // slot.
        nativeAdCallbackRef.value = nativeAdCallback
        // Video in loaded ads is set to start muted; the ad listener gets the same
        // nativeAdCallbackRef and adLoaderRef that the pending task and the native-ad lambda use.
        val adsLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { deliverNativeAd(nativeAdCallbackRef, it) }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                    .build()
            )
            .withAdListener(NativeAdLoaderListener(this@NativeAdManager, nativeAdCallbackRef, adLoaderRef))
            .build()

        // A default Ad Manager request with no extra targeting; results come back only through the
        // callbacks registered on the builder above.
        val adView = AdManagerAdRequest.Builder().build()
        // The request is issued first and AdLoadCallback.load runs afterwards with this controller
        // and the script name; if that slot has been emptied by then, the cast on the next line
        // yields null and no call is made.
        adsLoader.loadAd(adView)
        (loadCoreCallbackRef.value as AdLoadCallback?)?.load(this@NativeAdManager, scriptName)
    }

    /**
     * Same flow as loadCoreAd with two differences: the ready check always runs, and the loader
     * asks for portrait media instead of muted-start video.
     */
    override suspend fun loadAdUnit(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        scriptName: String,
        adPriority: Int,
        adsListener: SingleAdLoadCallback
    ) {
        // The log texts match loadCoreAd, so log lines alone do not tell the two load paths apart.
        logMessage("loadCoreAd pre start")
        val adUnitId = adUnitDto.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adsListener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }
        // There is no skip flag here, so with an ad already ready this path always ends in
        // READY_CURRENT_AD.
        if (checkAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 8)) {
            adsListener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // The slots are wired exactly as in loadCoreAd, but the callback and task here wrap a
        // SingleAdLoadCallback.
        val loadCoreCallbackRef = JobHolder<Any?>()
        loadCoreCallbackRef.value = AdLoadCallback(adNetwork, adUnitDto, adsListener)
        val nativeAdCallbackRef = JobHolder<Any?>()
        val adLoaderRef = JobHolder<Any?>()
        val nativeAdCallback = PendingAdLoadTask(
            adLoaderRef,
            this@NativeAdManager,
            adPriority,
            adUnitDto,
            adsListener,
            loadCoreCallbackRef,
            scope,
            scriptName
        )
        // Set before the builder for the same reason as in loadCoreAd: the native-ad lambda reads
        // the slot at delivery time, not at build time.
        nativeAdCallbackRef.value = nativeAdCallback

        // NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT requests portrait media for the ad; no VideoOptions
        // are set on this path.
        val adsLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { deliverNativeAd(nativeAdCallbackRef, it) }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .build()
            )
            .withAdListener(NativeAdLoaderListener(this@NativeAdManager, nativeAdCallbackRef, adLoaderRef))
            .build()

        val adView = AdManagerAdRequest.Builder().build()
        // The request is sent before AdLoadCallback.load is called, the same order as in
        // loadCoreAd.
        adsLoader.loadAd(adView)
        (loadCoreCallbackRef.value as AdLoadCallback?)?.load(this@NativeAdManager, scriptName)
    }

    /**
     * Returns a listener that converts each paid event from micros to currency units and reports
     * it twice: once to AdRevenueTracker with the adapter class name and the format "native", and
     * once to Adjust as an AdjustAdRevenue. For example, valueMicros 2500 in USD becomes 0.0025
     * USD in both reports.
     */
    fun createPaidEventListener(nativeAd: NativeAd?, adUnitId: String): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // Dividing by the Double 1000000.0 keeps the fraction; integer division by 1000000
            // would turn any value below one whole unit into 0.
            adRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )

            // Track AdRevenue using AdRevenueTracker
            AdRevenueTracker.trackAdRevenue(
                adNetwork,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adUnitId,
                nativeAd?.responseInfo?.mediationAdapterClassName ?: "unknown",
                "native"
            )

            // Adjust is called only after AdRevenueTracker; the adapter name passed there falls
            // back to "unknown" when the ad or its responseInfo is null.
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    /**
     * Reports NOT_VALID_ADS_TO_SHOW to both listeners when the AdObject holds no loaded ad;
     * otherwise it hands the loaded ad to showLoadedAd in a new coroutine.
     */
    override fun renderAdView(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adObject: AdObject,
        adsListener: AdEventForwarder,
        showAdListener: AdShowListenerProxy
    ) {
        val nativeAd = adObject.loadedAd
        // The empty string fills the script-name position of the failure event, and the method
        // returns without touching any view.
        if (nativeAd == null) {
            adsListener.onAdShowFailed(adNetwork, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // showLoadedAd runs on coroutineScope's own dispatcher, and renderAdView returns before
        // the view is built.
        coroutineScope.launch { showLoadedAd(nativeAd, adsListener, screen, adLayout, adView, showAdListener) }
    }

    /**
     * Used when there is no ad of this network to show; it delegates to the inherited
     * showCachedAd.
     */
    override fun renderAdFallback(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventListener,
        showAdListener: AdShowCallback
    ) {
        // Runs on the main dispatcher whatever coroutineScope's default is; NOT_VALID_ADS_TO_SHOW
        // is passed as the reason and an empty string fills the script-name position.
        coroutineScope.launch(Dispatchers.Main) {
            showCachedAd(adNetwork, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adsListener, "", screen, adLayout, adView, showAdListener)
        }
    }

    /**
     * Wraps adLayout in a new NativeAdView, registers the layout's default asset views, fills them
     * from nativeAd and returns the wrapper. It returns null when there is no ad, when both
     * headline and body are null, or when no context is obtained. On success, adLayout becomes the
     * wrapper's only added child, moved from any earlier parent.
     */
    fun buildNativeAdView(context: Context, nativeAd: NativeAd?, adLayout: IkmWidgetAdLayout): NativeAdView? {
        if (nativeAd == null || (nativeAd.headline == null && nativeAd.body == null)) return null
        // The wrapper is created on the application context; the WeakReference is read at once, so
        // this returns null only if get() gives null.
        val wContext = WeakReference(context.applicationContext).get() ?: return null

        val adView = NativeAdView(wContext)
        // The layout's media container is asked for its AdNetwork.AD_MOB view; a missing
        // container, or a result that is not a MediaView, leaves mediaView null.
        adView.mediaView = adLayout.mediaView?.let { it.mediaViewFor(AdNetwork.AD_MOB) as? MediaView }
        adView.headlineView = adLayout.titleView
        adView.bodyView = adLayout.bodyView
        adView.callToActionView = adLayout.callToActionView
        adView.iconView = adLayout.iconView

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        // Body and call-to-action follow the same rule: null text hides the view with GONE;
        // otherwise the view is shown and, if it is a TextView, receives the text.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        // A missing icon uses INVISIBLE, which keeps the icon's space in the layout; the portrait
        // and square paths in showLoadedAd use GONE instead.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            // roundIcon is the radius given to RoundedCorners. Glide is used only when it is above
            // 0 and the icon view is an ImageView, and any exception from Glide falls back to
            // setting the plain drawable.
            if (adLayout.roundIcon > 0) {
                try {
                    if (adView.iconView is ImageView) {
                        Glide.with(adView.iconView as View)
                            .load(nativeAd.icon?.drawable)
                            .transform(RoundedCorners(adLayout.roundIcon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(adView.iconView as ImageView)
                    }
                } catch (_: Throwable) {
                    (adView.iconView as? ImageView)?.setImageDrawable(
                        nativeAd.icon?.drawable
                    )
                }
            } else {
                (adView.iconView as? ImageView)?.setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
            // Made visible even when the icon view is not an ImageView and so received no image.
            adView.iconView?.visibility = View.VISIBLE
        }

        // These four slots are registered before bindPriceStoreRating, which reads priceView,
        // storeView and starRatingView back from adView.
        adView.starRatingView = adLayout.starRatingView
        adView.priceView = adLayout.priceView
        adView.storeView = adLayout.storeView
        adView.advertiserView = adLayout.advertiserView

        bindPriceStoreRating(adView, nativeAd)

        // setNativeAd comes after every asset view is registered and filled, so the views set
        // above are the ones tied to this ad for impressions and clicks.
        adView.setNativeAd(nativeAd)

        // Set onclick main view
        if (adView.callToActionView != null) {
            adView.setClickConfirmingView(adView.callToActionView)
        }

        val vc = nativeAd.mediaContent?.videoController

        // Muting applies only to ads with video content; an exception from mute is ignored and the
        // build goes on.
        if (vc != null && vc.hasVideoContent()) {
            try {
                vc.mute(adLayout.isMuted())
            } catch (_: Throwable) {
            }
        }

        // Scale settings run after setNativeAd and reach only the ImageView children that the
        // media view holds at this point.
        applyMediaScaleSettings(adView, adLayout)

        // adLayout is detached from its current parent first, because ViewGroup.addView throws
        // IllegalStateException for a view that already has a parent.
        try {
            (adLayout.parent as? ViewGroup)?.removeView(adLayout)
        } catch (_: Throwable) {
        }
        adView.addView(adLayout)

        return adView
    }

    /**
     * Shows or hides price, store and star rating on whatever views are registered on adView. A
     * null price or store hides its view with GONE. A rating shows only when above 0, as its Float
     * text, so 4.5 becomes "4.5", while 0.0 or null hides the view.
     */
    private fun bindPriceStoreRating(adView: NativeAdView, nativeAd: NativeAd) {
        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            val rating = nativeAd.starRating?.toFloat() ?: 0f
            // A rating of 0 or below is treated like a missing one; a star view that is not a
            // TextView is still made visible, without any text.
            if (rating > 0f) {
                (adView.starRatingView as? TextView)?.text = rating.toString()
                adView.starRatingView?.visibility = View.VISIBLE
            } else {
                adView.starRatingView?.visibility = View.GONE
            }
        }
    }

    /**
     * Visits only the direct children of the registered MediaView and does nothing when adView has
     * no media view. A null mediaAdjustViewBounds or mediaScaleType leaves the child's own value
     * unchanged, and any exception is swallowed so that showing goes on.
     */
    fun applyMediaScaleSettings(adView: NativeAdView, adLayout: IkmWidgetAdLayout) {
        // Apply the layout's bounds and scale settings to the image children of the media view
        try {
            adView.mediaView?.let { mediaView ->
                mediaView.children.forEach { mediaImageView ->
                    if (mediaImageView is ImageView) {
                        adLayout.mediaView?.mediaAdjustViewBounds?.let { adjustViewBounds ->
                            (mediaImageView as? ImageView)?.adjustViewBounds =
                                adjustViewBounds
                        }
                        adLayout.mediaView?.mediaScaleType?.let { scaleType ->
                            (mediaImageView as? ImageView)?.scaleType =
                                scaleType
                        }
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Shows a ready ad. It attaches revenue tracking and a ShowAdListenerWrapper, clears earlier
     * content from adLayout's and adView's previous owners, builds a NativeAdView and puts it into
     * adView.adViewLayout. It reports VIEW_AD_NULL when no wrapper can be built and SHOWING_FAIL
     * when inserting the wrapper throws.
     */
    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventListener,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowCallback
    ) {
        (adReady.getLoadedAd() as NativeAd?)?.let { nativeAd ->
            nativeAd.setOnPaidEventListener(
                createPaidEventListener(nativeAd, adReady.getUnitId() ?: "unknown")
            )
        }
        logMessage("showAdWithAdObject start show")
        // The wrapper receives the screen and adReady but no script name, unlike in
        // showLoadedAdOnScreen.
        adReady.setListener(ShowAdListenerWrapper(adsListener, this, screen, adObject = adReady))
        logMessage("showAdWithAdObject start show $screen")
        // Remove existing child from parent if any
        try {
            (adLayout.parent as? NativeAdView)?.removeView(adLayout)
        } catch (_: Throwable) { }
        // A parent of type IKWidgetAdViewCore is released, and then adView drops its own previous
        // loaded ad, before the new wrapper is built.
        try {
            (adView.parent as? IKWidgetAdViewCore)?.release()
        } catch (_: Throwable) { }
        adView.destroyLoadedAd()
        // IkmWALF layouts choose among landscape, portrait and square slot sets; any other layout
        // goes straight to buildNativeAdView.
        val bridgedView: NativeAdView? = if (adLayout is IkmWALF) {
            val native = adLayout
            val context = adLayout.context
            val nvAd = adReady.getLoadedAd() as NativeAd?
            if (nvAd != null && (nvAd.headline != null || nvAd.body != null)) {
                val widgetContext = nvAd
                // A missing mediaContent yields 0f, which falls into the portrait case.
                val aspectRatio = nvAd.mediaContent?.aspectRatio ?: 0f
                // Square media, then anything not narrower than square, then narrower media
                when (if (aspectRatio == 1f) {
                    4
                } else if (!(aspectRatio < 1f)) {
                    // Example: 16:9 media gives about 1.78, which is not below 1, so code 2
                    // (landscape); 9:16 gives 0.5625 and code 3 (portrait); exactly 1.0 gives 4
                    // (square).
                    2
                } else {
                    3
                }) {
                    // Landscape reuses buildNativeAdView with the IkmWALF itself as the layout, so
                    // its default slots are bound after showLandscapeLayout switches the layout.
                    2 -> {
                        native.setAdAspectRatio(2)
                        native.showLandscapeLayout()
                        buildNativeAdView(context, nvAd, native)
                    }

                    // Portrait repeats the buildNativeAdView steps inline on the Por slot sets,
                    // after showPortraitLayout switches the layout.
                    3 -> {
                        native.setAdAspectRatio(3)
                        native.showPortraitLayout()
                        run {
                            // As in buildNativeAdView, the wrapper uses the application context,
                            // and null here makes bridgedView null.
                            val wContext = WeakReference(context.applicationContext).get()
                            if (wContext == null) {
                                null
                            } else {
                                val nativeAdView = NativeAdView(wContext)
                                nativeAdView.mediaView = native.mediaViewPor?.let { media ->
                                    media.mediaViewFor(
                                        AdNetwork.AD_MOB
                                    ) as? MediaView
                                }
                                // With video content the Por slots are bound; without it the Por2
                                // slots are used, so the same ad fills different views depending
                                // on its media type.
                                val videoController = widgetContext.mediaContent?.videoController
                                if (videoController != null && videoController.hasVideoContent()) {
                                    nativeAdView.headlineView = native.titleViewPor
                                    nativeAdView.bodyView = native.bodyViewPor
                                    nativeAdView.callToActionView = native.callToActionViewPor
                                    nativeAdView.iconView = native.iconViewPor
                                    nativeAdView.starRatingView = native.starRatingViewPor
                                    nativeAdView.storeView = native.storeViewPor
                                } else {
                                    nativeAdView.headlineView = native.titleViewPor2
                                    nativeAdView.bodyView = native.bodyViewPor2
                                    nativeAdView.callToActionView = native.callToActionViewPor2
                                    nativeAdView.iconView = native.iconViewPor2
                                    nativeAdView.starRatingView = native.starRatingViewPor2
                                    nativeAdView.storeView = native.storeViewPor2
                                }
                                (nativeAdView.headlineView as? TextView)?.text = widgetContext.headline
                                if (widgetContext.body == null) {
                                    nativeAdView.bodyView?.visibility = View.GONE
                                } else {
                                    nativeAdView.bodyView?.visibility = View.VISIBLE
                                    (nativeAdView.bodyView as? TextView)?.text = widgetContext.body
                                }
                                if (widgetContext.callToAction == null) {
                                    nativeAdView.callToActionView?.visibility = View.GONE
                                } else {
                                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                                    (nativeAdView.callToActionView as? TextView)?.text = widgetContext.callToAction
                                }
                                // Unlike buildNativeAdView, a missing icon is hidden here with
                                // GONE, which frees its space.
                                if (widgetContext.icon == null) {
                                    nativeAdView.iconView?.visibility = View.GONE
                                } else {
                                    if (native.roundIcon > 0) {
                                        try {
                                            if (nativeAdView.iconView is ImageView) {
                                                Glide.with(nativeAdView.iconView as View).load(widgetContext.icon?.drawable).transform(
                                                    RoundedCorners(
                                                        native.roundIcon
                                                    )
                                                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(nativeAdView.iconView as ImageView)
                                            }
                                        } catch (_: Throwable) {
                                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(widgetContext.icon?.drawable)
                                        }
                                    } else (nativeAdView.iconView as? ImageView)?.setImageDrawable(widgetContext.icon?.drawable)
                                    nativeAdView.iconView?.visibility = View.VISIBLE
                                }
                                // Price and advertiser come from the Por set in both the video and
                                // non-video cases; bindPriceStoreRating then fills price, store
                                // and rating from whichever views were registered.
                                nativeAdView.priceView = native.priceViewPor
                                nativeAdView.advertiserView = native.advertiserViewPor
                                bindPriceStoreRating(nativeAdView, widgetContext)
                                // Called only after all portrait asset views are registered and
                                // filled.
                                nativeAdView.setNativeAd(widgetContext)
                                if (nativeAdView.callToActionView != null) nativeAdView.setClickConfirmingView(nativeAdView.callToActionView)
                                // For video, the layout's mute choice is applied and, when
                                // customAnimateView exists, an AnimateVideoLifecycleCallback is
                                // set on the controller; without video, customAnimateView2 is made
                                // visible instead.
                                if (videoController != null && videoController.hasVideoContent()) {
                                    try { videoController.mute(native.isMuted()) } catch (_: Throwable) {}
                                    if (native.customAnimateView != null) {
                                        videoController.setVideoLifecycleCallbacks(AnimateVideoLifecycleCallback(native))
                                    }
                                } else {
                                    native.customAnimateView2?.visibility = View.VISIBLE
                                }
                                applyMediaScaleSettings(nativeAdView, native)
                                // Detaching first lets addView take the layout without throwing
                                // for a view that already has a parent.
                                try { (native.parent as? ViewGroup)?.removeView(native) } catch (_: Throwable) {}
                                nativeAdView.addView(native)
                                nativeAdView
                            }
                        }
                    }

                    // Square follows the portrait steps with a single Square slot set whatever the
                    // media type, no animation hooks, and GONE for a missing icon.
                    4 -> {
                        native.setAdAspectRatio(4)
                        native.showSquareLayout()
                        run {
                            val wContext = WeakReference(context.applicationContext).get()
                            if (wContext == null) {
                                null
                            } else {
                                val nativeAdView = NativeAdView(wContext)
                                nativeAdView.mediaView = native.mediaViewSquare?.let { media ->
                                    media.mediaViewFor(
                                        AdNetwork.AD_MOB
                                    ) as? MediaView
                                }
                                nativeAdView.headlineView = native.titleViewSquare
                                nativeAdView.bodyView = native.bodyViewSquare
                                nativeAdView.callToActionView = native.callToActionViewSquare
                                nativeAdView.iconView = native.iconViewSquare
                                (nativeAdView.headlineView as? TextView)?.text = widgetContext.headline
                                if (widgetContext.body == null) {
                                    nativeAdView.bodyView?.visibility = View.GONE
                                } else {
                                    nativeAdView.bodyView?.visibility = View.VISIBLE
                                    (nativeAdView.bodyView as? TextView)?.text = widgetContext.body
                                }
                                if (widgetContext.callToAction == null) {
                                    nativeAdView.callToActionView?.visibility = View.GONE
                                } else {
                                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                                    (nativeAdView.callToActionView as? TextView)?.text = widgetContext.callToAction
                                }
                                if (widgetContext.icon == null) {
                                    nativeAdView.iconView?.visibility = View.GONE
                                } else {
                                    if (native.roundIcon > 0) {
                                        try {
                                            if (nativeAdView.iconView is ImageView) {
                                                Glide.with(nativeAdView.iconView as View).load(widgetContext.icon?.drawable).transform(
                                                    RoundedCorners(
                                                        native.roundIcon
                                                    )
                                                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(nativeAdView.iconView as ImageView)
                                            }
                                        } catch (_: Throwable) {
                                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(widgetContext.icon?.drawable)
                                        }
                                    } else (nativeAdView.iconView as? ImageView)?.setImageDrawable(widgetContext.icon?.drawable)
                                    nativeAdView.iconView?.visibility = View.VISIBLE
                                }
                                // Rating, price, store and advertiser are registered before
                                // bindPriceStoreRating so that it fills the Square views.
                                nativeAdView.starRatingView = native.starRatingViewSquare
                                nativeAdView.priceView = native.priceViewSquare
                                nativeAdView.storeView = native.storeViewSquare
                                nativeAdView.advertiserView = native.advertiserViewSquare
                                bindPriceStoreRating(nativeAdView, widgetContext)
                                nativeAdView.setNativeAd(widgetContext)
                                if (nativeAdView.callToActionView != null) nativeAdView.setClickConfirmingView(nativeAdView.callToActionView)
                                // Only mute is applied for square video; no lifecycle callbacks
                                // are set.
                                val videoController = widgetContext.mediaContent?.videoController
                                if (videoController != null && videoController.hasVideoContent()) {
                                    try { videoController.mute(native.isMuted()) } catch (_: Throwable) {}
                                }
                                applyMediaScaleSettings(nativeAdView, native)
                                try { (native.parent as? ViewGroup)?.removeView(native) } catch (_: Throwable) {}
                                nativeAdView.addView(native)
                                nativeAdView
                            }
                        }
                    }
                    else -> null
                }
            } else null
        } else {
            // Non-IkmWALF layouts always use the default slots through buildNativeAdView.
            val context = adLayout.context
            val nvAd = adReady.getLoadedAd() as NativeAd?
            buildNativeAdView(context, nvAd, adLayout)
        }
        val viewAds = bridgedView
        // A null wrapper comes from no ad, an ad with neither headline nor body, no context, or an
        // IkmWALF path that produced none; both listeners get VIEW_AD_NULL and nothing is added to
        // adView.
        if (viewAds == null) {
            adsListener.onAdShowFailed(getNetworkName(), screen, "", IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // The old content of adViewLayout is cleared before the wrapper is added. showAdListener
        // is told before adsListener, and if any step throws, adsListener gets SHOWING_FAIL
        // carrying the exception message, or an empty one.
        try {
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(viewAds)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShown(getNetworkName(), screen, "", adReady.getShowPriority(), adReady.getUuid())
        } catch (e: Throwable) {
            adsListener.onAdShowFailed(
                getNetworkName(), screen, "",
                IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, e.message ?: "")
            )
        }
    }

    /**
     * Follows the same sequence as showLoadedAd but passes scriptName to the wrapper and to every
     * listener event. It always builds through buildNativeAdView with the layout's default slots
     * and has no aspect-ratio branch for IkmWALF.
     */
    override fun showLoadedAdOnScreen(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventListener,
        scriptName: String,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowCallback
    ) {
        (adReady.getLoadedAd() as NativeAd?)?.let { nativeAd ->
            nativeAd.setOnPaidEventListener(
                createPaidEventListener(nativeAd, adReady.getUnitId() ?: "unknown")
            )
        }
        logMessage("showAdWithAdObject start show")
        // Unlike showLoadedAd, the wrapper here also receives scriptName.
        adReady.setListener(ShowAdListenerWrapper(adsListener, this, screen, scriptName, adReady))
        logMessage("showAdWithAdObject start show $screen")
        // Remove existing child from parent if any
        try {
            (adLayout.parent as? NativeAdView)?.removeView(adLayout)
        } catch (_: Throwable) { }
        // A parent of type IKWidgetAdViewCore is released and adView's previous ad destroyed
        // before building, in the same order as showLoadedAd.
        try {
            (adView.parent as? IKWidgetAdViewCore)?.release()
        } catch (_: Throwable) { }
        adView.destroyLoadedAd()
        val viewAds = buildNativeAdView(adLayout.context, adReady.getLoadedAd() as NativeAd?, adLayout)
        // Both listeners get VIEW_AD_NULL, with scriptName in the event, and the method returns
        // without changing adViewLayout.
        if (viewAds == null) {
            adsListener.onAdShowFailed(getNetworkName(), screen, scriptName, IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // The order is the same as in showLoadedAd: clear, add, notify showAdListener and then
        // adsListener; only adsListener hears of a thrown exception.
        try {
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(viewAds)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShown(getNetworkName(), screen, scriptName, adReady.getShowPriority(), adReady.getUuid())
        } catch (e: Throwable) {
            adsListener.onAdShowFailed(
                getNetworkName(), screen, scriptName,
                IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, e.message ?: "")
            )
        }
    }

    companion object {
        /**
         * Hands a loaded ad to the receiver held in the slot and then empties the slot, so a later
         * delivery through the same holder finds null and calls nothing. It needs no instance;
         * each load method passes in the holder that its forNativeAd lambda captured.
         */
        fun deliverNativeAd(loadCoreCallback: JobHolder<Any?>, unifiedNativeAd: NativeAd) {
            (loadCoreCallback.value as NativeAdReceiver?)?.onNativeAdLoaded(unifiedNativeAd)
            loadCoreCallback.value = null
        }
    }
}
