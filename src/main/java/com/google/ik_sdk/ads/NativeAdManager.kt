/*
 * Loads native ads for the AD_MOB network and shows a loaded ad inside the host's widget layout.
 * Two loading paths start an AdLoader request for the trimmed unit id. Each path keeps its
 * callbacks in JobHolder boxes, so the forNativeAd block and NativeAdLoaderListener reach the same
 * PendingAdLoadTask. Showing first sets a paid-event listener that reports revenue to
 * AdRevenueTracker and Adjust. It then detaches the ad layout from any earlier NativeAdView, binds
 * the ad's assets to the layout's views, wraps the layout in a fresh NativeAdView and puts that
 * into the ad view's container. Show success and failure go to both an AdEventListener and an
 * AdShowCallback.
 */
package com.google.ik_sdk.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.descendants
import app.media.AdObject
import app.media.JobHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.callback.NativeAdReceiver
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.AdEventForwarder
import com.google.ik_sdk.nativead2.NativeAdController
import com.google.ik_sdk.nativead2.AdShowListenerProxy
import com.google.ik_sdk.nativead2.AnimateVideoLifecycleCallback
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
 * Controller for the AD_MOB network. The overrides below pass loading to the companion functions
 * and keep the rendering logic here.
 */
class NativeAdManager : NativeAdController(AdNetwork.AD_MOB) {

    /**
     * Forwards to the companion loadCoreAd with this manager as owner. viewSize and scriptName are
     * not passed on, so nothing below depends on them.
     */
    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        contextRef: Context,
        adDto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        keyPosition: Int,
        viewSize: IKSdkViewSize?,
        isFullSize: Boolean,
        callback: AdLoadListener
    ) {
        loadCoreAd(
            this,
            coroutineScope,
            contextRef,
            adDto,
            screen,
            keyPosition,
            isFullSize,
            callback
        )
    }

    /**
     * Forwards to loadCoreAdWithLoader. Unlike loadCoreAd, that path always runs the cache check,
     * because it has no isFullSize flag.
     */
    override suspend fun loadAdUnit(
        coroutineScope: CoroutineScope,
        contextRef: Context,
        adDto: IKAdUnitDto,
        screen: String,
        keyPosition: Int,
        callback: SingleAdLoadCallback
    ) {
        loadCoreAdWithLoader(
            this,
            coroutineScope,
            contextRef,
            adDto,
            screen,
            keyPosition,
            callback
        )
    }

    /**
     * Used when there is no valid ad to render. It hands showCachedAd a NOT_VALID_ADS_TO_SHOW
     * error, an empty string for the script name argument, and the screen, layout and listeners
     * unchanged.
     */
    override fun renderAdFallback(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventListener,
        showAdListener: AdShowCallback
    ) {
        // Runs on the main dispatcher, because showCachedAd may touch views.
        coroutineScope.launch(Dispatchers.Main) {
            showCachedAd(
                adNetwork,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                adsListener,
                "",
                screen,
                adLayout,
                adView,
                showAdListener
            )
        }
    }

    /**
     * Entry point for showing a preloaded AdObject. It checks for a loaded ad synchronously and
     * fails at once, then does the view work in a coroutine.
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
        val loadedAd = adObject.loadedAd
        // With no loaded ad, both listeners get NOT_VALID_ADS_TO_SHOW. The event listener gets it
        // through onAdShowFailed with this.adNetwork, and the show callback gets it through the
        // proxy's delegate. Nothing is launched in this case.
        if (loadedAd == null) {
            val errorNoAd = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            adsListener.onAdShowFailed(
                this.adNetwork,
                screen,
                "",
                errorNoAd
            )
            val cb = showAdListener.delegate
            cb.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // No dispatcher is passed, so showLoadedAd runs in the scope's own context. The caller's
        // scope must therefore run on the main thread, because the method adds and removes views.
        coroutineScope.launch {
            showLoadedAd(loadedAd, adsListener, screen, adLayout, adView, showAdListener)
        }
    }

    /**
     * Binds one loaded native ad to the layout and shows it. An IkmWALF layout gets a square,
     * landscape or portrait variant based on the media aspect ratio. Any other layout uses
     * createNativeAdView. The result replaces the contents of adView.adViewLayout, and only then
     * are onAdShowed and onAdShown fired.
     */
    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventListener,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowCallback
    ) {
        // The paid listener is built only when loadedAd is a NativeAd. A null unitId is reported
        // as "unknown". If loadedAd is null, nothing is attached. If it is some other non-null
        // type, the cast throws.
        val currentAd = adReady.loadedAd as NativeAd?
        val paidListener: OnPaidEventListener? =
            if (currentAd != null) {
                val loadedAd2 = adReady.loadedAd as NativeAd?
                if (loadedAd2 != null) {
                    val unitIdOrDefault: String = adReady.unitId ?: "unknown"
                    createPaidEventListener(
                        loadedAd2,
                        unitIdOrDefault
                    )
                } else null
            } else null
        // The listener is attached before any view work, so revenue events during display reach
        // onPaidEvent.
        currentAd?.setOnPaidEventListener(paidListener)

        logMessage("showAdWithAdObject start show")

        // The wrapper receives the show events of adReady. This path passes no script name;
        // showLoadedAdOnScreen passes one.
        val forwardCallback = ShowAdListenerWrapper(
            adsListener,
            this,
            screen,
            adObject = adReady
        )
        adReady.setListener(forwardCallback)
        logMessage("showAdWithAdObject start show $screen")
        var nativeAdView: NativeAdView? = null

        // A layout that was shown before may still sit inside an older NativeAdView. It is removed
        // here so it can be put into a new one, and any error from this cleanup is ignored.
        try {
            val parent = adLayout.parent
            val parentAdView = parent as? NativeAdView
            parentAdView?.removeView(adLayout)
        } catch (_: Throwable) {
        }

        // If adView is nested inside another IKWidgetAdViewCore, that outer widget is released
        // first. Any failure is ignored.
        try {
            val parent = adView.parent
            if (parent is IKWidgetAdViewCore) {
                parent.release()
            }
        } catch (_: Throwable) {}

        // Clears whatever ad the widget held before the new view is built.
        adView.destroyLoadedAd()

        // The IkmWALF layout carries separate view sets for square and portrait media. For a null
        // ad, or for an ad with neither headline nor body, no branch builds a view. nativeAdView
        // stays null, and the show fails later with VIEW_AD_NULL.
        if (adLayout is IkmWALF) {
            val adLayout2 = adLayout
            val baseContext2 = adLayout.getContext()
            val nativeAd = adReady.loadedAd as NativeAd?

            if (nativeAd != null) {
                if ((nativeAd.headline != null) || (nativeAd.body != null)) {
                    val media2 = nativeAd.getMediaContent()
                    val aspectRatio: Float
                    // Without media content the ratio is taken as 0.0, which is below 1.0, so such
                    // ads take the portrait branch.
                    if (media2 == null) {
                        aspectRatio = 0.0f
                    } else {
                        aspectRatio = media2.getAspectRatio()
                    }

                    // Only an exact 1.0 counts as square. For example, 1.0 gives square, 1.78
                    // gives landscape, 0.56 or 0.0 gives portrait, and 1.01 gives landscape. Each
                    // branch first sets a different setAdAspectRatio code and calls the matching
                    // show*Layout method before building views.
                    if (aspectRatio == 1.0f) {
                        // Square media
                        adLayout2.setAdAspectRatio(4)
                        adLayout2.showSquareLayout()
                        // This repeats the headline/body test already done at the outer level, so
                        // it is always true here.
                        if ((nativeAd.headline != null) || (nativeAd.body != null)) {
                            // The NativeAdView is created with the application context, not the
                            // context of the layout.
                            val weakContext = WeakReference(baseContext2.getApplicationContext()).get()
                            if (weakContext != null) {
                                val squareAdView = NativeAdView(weakContext)
                                nativeAdView = squareAdView
                                // The MediaView comes from the square slot through
                                // mediaViewFor(AD_MOB). If that returns anything other than a
                                // MediaView, the ad view gets no media view.
                                val safeLet = adLayout2.mediaViewSquare
                                val mediaView: View? = safeLet?.mediaViewFor(AdNetwork.AD_MOB)
                                squareAdView.mediaView = if (mediaView is MediaView) mediaView else null

                                // The square view set is registered as the asset views. The
                                // headline is set even when it is null, while body, call to action
                                // and icon are hidden when they are missing.
                                squareAdView.headlineView = adLayout2.titleViewSquare
                                squareAdView.bodyView = adLayout2.bodyViewSquare
                                squareAdView.callToActionView = adLayout2.callToActionViewSquare
                                squareAdView.iconView = adLayout2.iconViewSquare

                                (squareAdView.headlineView as? TextView)?.text = nativeAd.headline

                                val body = squareAdView.bodyView
                                if (nativeAd.body == null) {
                                    body?.visibility = View.GONE
                                } else {
                                    body?.visibility = View.VISIBLE
                                    (squareAdView.bodyView as? TextView)?.text = nativeAd.body
                                }

                                val cta = squareAdView.callToActionView
                                if (nativeAd.callToAction == null) {
                                    cta?.visibility = View.GONE
                                } else {
                                    cta?.visibility = View.VISIBLE
                                    (squareAdView.callToActionView as? TextView)?.text = nativeAd.callToAction
                                }

                                // A missing icon is hidden with GONE here. createNativeAdView uses
                                // INVISIBLE instead, so there the icon keeps its space.
                                if (nativeAd.icon == null) {
                                    squareAdView.iconView?.visibility = View.GONE
                                } else {
                                    if (adLayout2.roundIcon > 0) {
                                        // When roundIcon is positive, the icon drawable is loaded
                                        // through Glide with RoundedCorners(roundIcon) and no disk
                                        // cache. The value is the corner radius in pixels; for
                                        // example, 12 gives 12 px corners.
                                        val r = runCatching {
                                            (squareAdView.iconView as? ImageView)?.let { iconObj ->
                                                Glide
                                                    .with(iconObj)
                                                    .load(nativeAd.icon?.getDrawable())
                                                    .transform(RoundedCorners(adLayout2.roundIcon))
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(iconObj)
                                            }
                                        }

                                        // The plain drawable is set only if the Glide call throws
                                        // while being set up. A load that fails later inside Glide
                                        // is not caught here.
                                        val t = r.exceptionOrNull()
                                        if (t != null) {
                                            (squareAdView.iconView as? ImageView)?.setImageDrawable(
                                                nativeAd.icon?.getDrawable()
                                            )
                                        }

                                    } else {
                                        (squareAdView.iconView as? ImageView)?.setImageDrawable(
                                            nativeAd.icon?.getDrawable()
                                        )
                                    }

                                    squareAdView.iconView?.visibility = View.VISIBLE
                                }

                                // The rating, price, store and advertiser views are registered
                                // after the icon. The advertiser view is registered but never
                                // filled with text.
                                squareAdView.starRatingView = adLayout2.starRatingViewSquare
                                squareAdView.priceView = adLayout2.priceViewSquare
                                squareAdView.storeView = adLayout2.storeViewSquare
                                squareAdView.advertiserView = adLayout2.advertiserViewSquare

                                if (nativeAd.price == null) {
                                    squareAdView.priceView?.visibility = View.GONE
                                } else {
                                    squareAdView.priceView?.visibility = View.VISIBLE
                                    (squareAdView.priceView as? TextView)?.text = nativeAd.price
                                }

                                if (nativeAd.store == null) {
                                    squareAdView.storeView?.visibility = View.GONE
                                } else {
                                    squareAdView.storeView?.visibility = View.VISIBLE
                                    (squareAdView.storeView as? TextView)?.text = nativeAd.store
                                }

                                // A rating is shown only when it is above zero. For example, 4.5
                                // shows "4.5", while 0.0 or a missing rating hides the view.
                                if (nativeAd.starRating == null) {
                                    squareAdView.starRatingView?.visibility = View.GONE
                                } else {
                                    val floatValue = nativeAd.starRating?.toFloat() ?: 0.0f
                                    if (floatValue > 0.0f) {
                                        val ratingImpView = squareAdView.starRatingView
                                        val textView3 = ratingImpView as? TextView
                                        textView3?.text = floatValue.toString()
                                        squareAdView.starRatingView?.visibility = View.VISIBLE
                                    } else {
                                        squareAdView.starRatingView?.visibility = View.GONE
                                    }
                                }

                                // This is called after all asset views are assigned, so every
                                // registered view is set when the ad is attached.
                                squareAdView.setNativeAd(nativeAd)

                                // The call-to-action view is registered as the click-confirming
                                // view only when the layout provides one.
                                if (squareAdView.callToActionView != null) {
                                    squareAdView.setClickConfirmingView(squareAdView.callToActionView)
                                }

                                // Video playback follows the layout's mute setting. Errors from
                                // the controller are ignored.
                                val vidController = nativeAd.mediaContent?.videoController
                                if (vidController != null && vidController.hasVideoContent()) {
                                    try {
                                        vidController.mute(adLayout2.isAudioMuted())
                                    } catch (ignored: Throwable) {}
                                }

                                // Must run after mediaView is assigned, because it walks that
                                // view's children.
                                addMediaScaling(squareAdView, adLayout2)

                                // A view can have only one parent, so the layout is taken out of
                                // any current parent before it is added to the new NativeAdView.
                                try {
                                    val p = adLayout2.parent
                                    (p as? ViewGroup)?.removeView(adLayout2)
                                } catch (ignored: Throwable){}

                                squareAdView.addView(adLayout2)
                            }
                        }
                    } else if (!(aspectRatio < 1.0f)) {
                        // Landscape media uses the regular layout views
                        adLayout2.setAdAspectRatio(2)
                        adLayout2.showLandscapeLayout()
                        // Landscape media uses the shared builder with the layout's default view
                        // slots.
                        nativeAdView = createNativeAdView(
                            baseContext2,
                            nativeAd,
                            adLayout2
                        )
                    } else {
                        // Portrait media
                        adLayout2.setAdAspectRatio(3)
                        adLayout2.showPortraitLayout()
                        // The portrait variant has two view sets: the Por set for video ads and
                        // the Por2 set for ads without video.
                        if ((nativeAd.headline != null) || (nativeAd.body != null)) {
                            val weakContext = WeakReference(baseContext2.getApplicationContext()).get()
                            if (weakContext != null) {
                                val portraitAdView = NativeAdView(weakContext)
                                nativeAdView = portraitAdView
                                val safeLet = adLayout2.mediaViewPor
                                val mediaView: View? = safeLet?.mediaViewFor(AdNetwork.AD_MOB)
                                portraitAdView.mediaView = if (mediaView is MediaView) mediaView else null

                                // The video state is read once and used for picking the view set,
                                // for muting and for the animation hook below.
                                val videoContent2 = nativeAd.mediaContent?.videoController
                                val hasVideo = videoContent2 != null && videoContent2.hasVideoContent()

                                if (hasVideo) {
                                    portraitAdView.headlineView = adLayout2.titleViewPor
                                    portraitAdView.bodyView = adLayout2.bodyViewPor
                                    portraitAdView.callToActionView = adLayout2.callToActionViewPor
                                    portraitAdView.iconView = adLayout2.iconViewPor
                                    portraitAdView.starRatingView = adLayout2.starRatingViewPor
                                    portraitAdView.storeView = adLayout2.storeViewPor
                                } else {
                                    portraitAdView.headlineView = adLayout2.titleViewPor2
                                    portraitAdView.bodyView = adLayout2.bodyViewPor2
                                    portraitAdView.callToActionView = adLayout2.callToActionViewPor2
                                    portraitAdView.iconView = adLayout2.iconViewPor2
                                    portraitAdView.starRatingView = adLayout2.starRatingViewPor2
                                    portraitAdView.storeView = adLayout2.storeViewPor2
                                }

                                (portraitAdView.headlineView as? TextView)?.text = nativeAd.headline

                                val body = portraitAdView.bodyView
                                if (nativeAd.body == null) {
                                    body?.visibility = View.GONE
                                } else {
                                    body?.visibility = View.VISIBLE
                                    (portraitAdView.bodyView as? TextView)?.text = nativeAd.body
                                }

                                val cta = portraitAdView.callToActionView
                                if (nativeAd.callToAction == null) {
                                    cta?.visibility = View.GONE
                                } else {
                                    cta?.visibility = View.VISIBLE
                                    (portraitAdView.callToActionView as? TextView)?.text = nativeAd.callToAction
                                }

                                if (nativeAd.icon == null) {
                                    portraitAdView.iconView?.visibility = View.GONE
                                } else {
                                    if (adLayout2.roundIcon > 0) {
                                        val r = runCatching {
                                            (portraitAdView.iconView as? ImageView)?.let { iconObj ->
                                                Glide
                                                    .with(iconObj)
                                                    .load(nativeAd.icon?.getDrawable())
                                                    .transform(
                                                        RoundedCorners(
                                                            adLayout2.roundIcon
                                                        )
                                                    )
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(iconObj)
                                            }
                                        }
                                        val t = r.exceptionOrNull()
                                        if (t != null) {
                                            (portraitAdView.iconView as? ImageView)?.setImageDrawable(
                                                nativeAd.icon?.getDrawable()
                                            )
                                        }
                                    } else {
                                        (portraitAdView.iconView as? ImageView)?.setImageDrawable(
                                            nativeAd.icon?.getDrawable()
                                        )
                                    }
                                    portraitAdView.iconView?.visibility = View.VISIBLE
                                }

                                // Price and advertiser always use the Por views, whatever video
                                // state chose the other views.
                                portraitAdView.priceView = adLayout2.priceViewPor
                                portraitAdView.advertiserView = adLayout2.advertiserViewPor

                                if (nativeAd.price == null) {
                                    portraitAdView.priceView?.visibility = View.GONE
                                } else {
                                    portraitAdView.priceView?.visibility = View.VISIBLE
                                    val textView6 = portraitAdView.priceView as? TextView
                                    textView6?.text = nativeAd.price
                                }

                                if (nativeAd.store == null) {
                                    portraitAdView.storeView?.visibility = View.GONE
                                } else {
                                    portraitAdView.storeView?.visibility = View.VISIBLE
                                    val textView7 = portraitAdView.storeView as? TextView
                                    textView7?.text = nativeAd.store
                                }

                                // The rating rule is the same as in the square branch: only values
                                // above zero are shown.
                                if (nativeAd.starRating == null) {
                                    portraitAdView.starRatingView?.visibility = View.GONE
                                } else {
                                    val floatValue2 = nativeAd.starRating?.toFloat() ?: 0.0f
                                    if (floatValue2 > 0.0f) {
                                        val textView8 = portraitAdView.starRatingView as? TextView
                                        textView8?.text = floatValue2.toString()
                                        portraitAdView.starRatingView?.visibility = View.VISIBLE
                                    } else {
                                        portraitAdView.starRatingView?.visibility = View.GONE
                                    }
                                }

                                portraitAdView.setNativeAd(nativeAd)

                                if (portraitAdView.callToActionView != null) {
                                    portraitAdView.setClickConfirmingView(portraitAdView.callToActionView)
                                }

                                // For video ads, the layout's mute setting is applied. If a
                                // customAnimateView exists, AnimateVideoLifecycleCallback is
                                // attached to the video lifecycle so it can drive that view.
                                if (videoContent2 != null && videoContent2.hasVideoContent()) {
                                    try {
                                        videoContent2.mute(adLayout2.isAudioMuted())
                                    } catch (ignored: Throwable) {}
                                    if (adLayout2.customAnimateView != null) {
                                        videoContent2.setVideoLifecycleCallbacks(
                                            AnimateVideoLifecycleCallback(adLayout2)
                                        )
                                    }
                                } else {
                                    // For ads without video, customAnimateView2 is made visible
                                    // instead.
                                    adLayout2.customAnimateView2?.visibility = View.VISIBLE
                                }

                                addMediaScaling(portraitAdView, adLayout2)

                                try {
                                    val p = adLayout2.parent
                                    (p as? ViewGroup)?.removeView(adLayout2)
                                } catch (ignored: Throwable) {}

                                // The layout becomes the only child added to the new portrait
                                // NativeAdView.
                                portraitAdView.addView(adLayout2)
                            }
                        }
                    }
                }
            }
        } else {
            // Layouts that are not IkmWALF have no size variants and always use the default
            // builder.
            nativeAdView = createNativeAdView(
                adLayout.getContext(),
                adReady.loadedAd as NativeAd?,
                adLayout
            )
        }

        val view6: NativeAdView? = nativeAdView
        // Both listeners get VIEW_AD_NULL when no view could be built. This covers a null ad, a
        // missing headline and body, a null context, or an IkmWALF branch that built nothing.
        if (view6 == null) {
            val err = IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            adsListener.onAdShowFailed(getAdType(), screen, "", err)
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // The container is cleared so only the new ad view is shown. onAdShowed and onAdShown fire
        // only after the view is added.
        val showResult = runCatching {
            // If adViewLayout is null, nothing is added, yet onAdShowed and onAdShown still fire.
            val adViewLayout = adView.adViewLayout
            adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(view6)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShown(
                getAdType(),
                screen,
                "",
                adReady.showPriority,
                adReady.uuid
            )
        }

        // An exception while adding the view, or from onAdShowed or onAdShown, is reported only
        // through adsListener as SHOWING_FAIL with the exception's message, or an empty message.
        // showAdListener gets no onAdShowFail in this case, and if onAdShowed had already run, the
        // failure follows it.
        showResult.exceptionOrNull()?.let {
            val showFailed = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, it.message ?: "")
            adsListener.onAdShowFailed(
                getAdType(),
                screen,
                "",
                showFailed
            )
        }
    }

    /**
     * Same flow as showLoadedAd, with two differences. The scriptName is passed to the wrapper and
     * to every event. Every layout goes through createNativeAdView, so no square or portrait
     * variant is chosen.
     */
    override fun showLoadedAdOnScreen(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventListener,
        scriptName: String,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowCallback
    ){
        val currentAd = adReady.loadedAd as NativeAd?
        val paidlist: OnPaidEventListener? =
            if (currentAd != null) {
                val loadedAd2 = adReady.loadedAd as NativeAd?
                if (loadedAd2 != null) {
                    val unitIdOrDefault: String = adReady.unitId ?: "unknown"
                    createPaidEventListener(
                        loadedAd2,
                        unitIdOrDefault
                    )
                } else null
            } else null
        currentAd?.setOnPaidEventListener(paidlist)

        logMessage("showAdWithAdObject start show")
        // The wrapper is built with scriptName, so the show events it forwards carry the script.
        val forwardCallback = ShowAdListenerWrapper(
            adsListener,
            this,
            screen,
            scriptName,
            adReady
        )
        adReady.setListener(forwardCallback)
        logMessage("showAdWithAdObject start show $screen")

        try {
            val parent = adLayout.parent
            val parentAdView = parent as? NativeAdView
            parentAdView?.removeView(adLayout)
        } catch (ignored: Throwable) {}

        try {
            val p = adView.parent
            (p as? IKWidgetAdViewCore)?.release()
        } catch (ignored: Throwable) {}

        adView.destroyLoadedAd()
        val ctx = adLayout.getContext()

        // Uses the layout's default view slots even when the layout is an IkmWALF.
        val viewToAdd: NativeAdView? = this.createNativeAdView(
            ctx,
            adReady.loadedAd as NativeAd?,
            adLayout
        )

        val adViewToAdd: NativeAdView? = viewToAdd
        // A null view means the ad was missing, had neither headline nor body, or the context was
        // null. Both listeners are told VIEW_AD_NULL.
        if (adViewToAdd == null) {
            val errorAdView = IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            adsListener.onAdShowFailed(
                getAdType(),
                screen,
                scriptName,
                errorAdView
            )
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // The container is cleared, the view added and the callbacks fired, in the same order as
        // in showLoadedAd. Errors reach only adsListener.
        runCatching {
            adView.adViewLayout?.let {
                it.removeAllViews()
            }

            adView.adViewLayout?.addView(adViewToAdd)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShown(
                getAdType(),
                screen,
                scriptName,
                adReady.showPriority,
                adReady.uuid
            )
        }.onFailure { error ->
            val errorObject = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, error.message ?: "")
            adsListener.onAdShowFailed(
                getAdType(),
                screen,
                scriptName,
                errorObject
            )
        }
    }

    /**
     * Builds a NativeAdView from the layout's default view slots and returns it with the layout
     * inside. It returns null when the ad is null, when both headline and body are null, or when
     * no context is available.
     */
    fun createNativeAdView(
        baseContext: Context,
        nativead: NativeAd?,
        adLayout: IkmWidgetAdLayout
    ): NativeAdView? {
        if (nativead != null) {
            if ((nativead.headline != null) || (nativead.body != null)) {
                // The view is created with the application context of baseContext.
                val context = WeakReference(baseContext.getApplicationContext()).get()
                if (context != null) {
                    val nativeAdView = NativeAdView(context)
                    // The media view is taken only when mediaViewFor(AD_MOB) yields a MediaView.
                    // Otherwise the ad view has no media view, and addMediaScaling does nothing.
                    val mediaView = adLayout.mediaView
                    val mediaViewView = mediaView?.mediaViewFor(AdNetwork.AD_MOB)
                    nativeAdView.mediaView = if (mediaViewView is MediaView) mediaViewView else null


                    nativeAdView.headlineView = adLayout.titleView
                    nativeAdView.bodyView = adLayout.bodyView
                    nativeAdView.callToActionView = adLayout.callToActionView
                    nativeAdView.iconView = adLayout.iconView

                    val nativeAdHeadline = nativeAdView.headlineView
                    (nativeAdHeadline as? TextView)?.text = nativead.headline

                    val bodyAdView = nativeAdView.bodyView
                    if (nativead.body == null){
                        bodyAdView?.visibility = View.GONE
                    } else {
                        bodyAdView?.visibility = View.VISIBLE
                        (nativeAdView.bodyView as? TextView)?.text = nativead.body
                    }

                    val actionView = nativeAdView.callToActionView
                    if (nativead.callToAction == null) {
                        actionView?.visibility = View.GONE
                    } else {
                        actionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as? TextView)?.text = nativead.callToAction
                    }

                    // A missing icon is hidden with INVISIBLE, so the icon keeps its space in the
                    // layout. The square and portrait branches use GONE.
                    if (nativead.icon == null) {
                        nativeAdView.iconView?.visibility = View.INVISIBLE
                    } else {
                        if (adLayout.roundIcon > 0) {
                            val r = runCatching {
                                (nativeAdView.iconView as? ImageView)?.let { view ->
                                    Glide
                                        .with(view)
                                        .load(nativead.icon?.getDrawable())
                                        .transform(RoundedCorners(adLayout.roundIcon))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(view)
                                }
                            }

                            val t = r.exceptionOrNull()
                            if (t != null) {
                                (nativeAdView.iconView as? ImageView)?.setImageDrawable(
                                    nativead.icon?.getDrawable()
                                )
                            }

                        } else {
                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(
                                nativead.icon?.getDrawable()
                            )
                        }
                        nativeAdView.iconView?.visibility = View.VISIBLE
                    }

                    // These four slots are registered after the icon. Only price, store and rating
                    // are filled; the advertiser view gets no text.
                    nativeAdView.starRatingView = adLayout.starRatingView
                    nativeAdView.priceView = adLayout.priceView
                    nativeAdView.storeView = adLayout.storeView
                    nativeAdView.advertiserView = adLayout.advertiserView
                    if (nativead.price == null){
                        nativeAdView.priceView?.visibility = View.GONE
                    } else {
                        nativeAdView.priceView?.visibility = View.VISIBLE
                        (nativeAdView.priceView as? TextView)?.text = nativead.price
                    }
                    
                    if (nativead.store == null) {
                        nativeAdView.storeView?.visibility = View.GONE
                    } else {
                        nativeAdView.storeView?.visibility = View.VISIBLE
                        (nativeAdView.storeView as? TextView)?.text = nativead.store
                    }

                    // A rating is shown only when it is above zero; for example, 3.0 is shown as
                    // "3.0".
                    if (nativead.starRating == null) {
                        nativeAdView.starRatingView?.visibility = View.GONE
                    } else {
                        val floatValue = nativead.starRating?.toFloat() ?: 0.0f
                        if (floatValue > 0.0f) {
                            val textView2 = nativeAdView.starRatingView as? TextView
                            textView2?.text = floatValue.toString()
                            nativeAdView.starRatingView?.visibility = View.VISIBLE
                        } else {
                            nativeAdView.starRatingView?.visibility = View.GONE
                        }
                    }
                    // The ad is attached after every asset view is assigned.
                    nativeAdView.setNativeAd(nativead)
                    if (nativeAdView.callToActionView != null) {
                        nativeAdView.setClickConfirmingView(nativeAdView.callToActionView)
                    }
                    // When there is video, the controller follows the layout's mute setting, and
                    // any exception is swallowed by runCatching.
                    val vidController = nativead.mediaContent?.videoController
                    if (vidController != null && vidController.hasVideoContent()) {
                        runCatching {
                            vidController.mute(adLayout.isAudioMuted())
                        }
                    }
                    // Runs after mediaView is set, so the scale settings reach the media view's
                    // child images.
                    addMediaScaling(nativeAdView, adLayout)

                    // The layout is detached from any old parent first, because addView would
                    // throw if it still had one.
                    try {
                        val parent = adLayout.parent
                        (parent as? ViewGroup)?.removeView(adLayout)
                    } catch (ignored: Throwable) {}

                    // The new ad view holds the layout as its child, and the caller places this ad
                    // view into the widget container.
                    nativeAdView.addView(adLayout)
                    return nativeAdView
                }
            }
        }
        return null
    }

    /**
     * Walks every descendant of the ad view's media view and applies the layout's adjustViewBounds
     * and scaleType to each ImageView. Each setting is applied only when it is non-null. The
     * values are always read from adLayout.mediaView, also in the square and portrait branches,
     * whose media view comes from another slot. Errors are ignored.
     */
    fun addMediaScaling(nativeAdView: NativeAdView, adLayout: IkmWidgetAdLayout) {
        try {
            nativeAdView.mediaView?.let { mediaView ->
                for (currentView in mediaView.descendants) {
                    if (currentView is ImageView) {
                        // The ImageView test just above makes the extra safe cast here always
                        // succeed.
                        adLayout.mediaView?.mediaAdjustViewBounds?.let {
                            (currentView as? ImageView)?.adjustViewBounds = it
                        }
                        adLayout.mediaView?.mediaScaleType?.let {
                            (currentView as? ImageView)?.scaleType = it
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {}
    }

    /**
     * Returns a listener that keeps the ad and unit id, and passes each paid event to onPaidEvent
     * with this manager as owner.
     */
    fun createPaidEventListener(
        ad: NativeAd?,
        adUnitId: String
    ): OnPaidEventListener {
        return OnPaidEventListener {
            onPaidEvent(this, adUnitId, ad, it)
        }
    }

    companion object {
        /**
         * Turns one paid event into two revenue reports: one to AdRevenueTracker with network,
         * unit, adapter and format, and one to Adjust under the "admob_sdk" source. Both use the
         * same amount and currency.
         */
        fun onPaidEvent(
            thisOwner: NativeAdManager,
            unitId: String,
            nad: NativeAd?,
            adValue: AdValue
        ) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")

            // The value is in micros. For example, 1500 micros gives 0.0015 in the event's
            // currency.
            val revenue = adValue.valueMicros / 1000000.0
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)

            val revenueValue = adValue.valueMicros / 1000000.0
            // The mediation adapter class name is taken from the ad's response info, or "unknown"
            // when the ad or info is null. The format is fixed to "native".
            AdRevenueTracker.track(
                thisOwner.adNetwork,
                revenueValue,
                adValue.currencyCode,
                unitId,
                (nad?.responseInfo?.mediationAdapterClassName) ?: "unknown",
                "native"
            )

            // The Adjust report is sent last, after the internal tracker call.
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        /**
         * Gives the loaded ad to the PendingAdLoadTask stored in the holder, read as a
         * NativeAdReceiver, and then clears the holder. This makes delivery one-shot: a second
         * call finds null and does nothing. A value of another type makes the cast throw.
         */
        fun notifyLoadCallback(
            loadCoreCallback: JobHolder<Any?>,
            unifiedNativeAd: NativeAd
        ) {
            val receiver = loadCoreCallback.value as NativeAdReceiver?
            receiver?.onNativeAdLoaded(unifiedNativeAd)
            // The cleared holder drops its reference to the task once the ad has been handed over.
            loadCoreCallback.value = null
        }

        /**
         * Starts one native ad request for adDto. A blank unit fails with NO_DATA_TO_LOAD_AD.
         * Unless isFullSize is set, the load is skipped with READY_CURRENT_AD when checkAdReady
         * says so. Otherwise the method builds the callback holders, issues the AdLoader request,
         * and then starts the AdLoadCallback.
         */
        suspend fun loadCoreAd(
            thisOwner: NativeAdManager,
            scope: CoroutineScope,
            contestRef: Context,
            adDto: IKAdUnitDto,
            screen: String,
            keyPosition: Int,
            isFullSize: Boolean,
            cb: AdLoadListener
        ) {
            thisOwner.logMessage("loadCoreAd pre start")
            val unit1 = adDto.adUnitId
            // The id is trimmed before the blank check, so "  " fails, while " abc " loads as
            // "abc".
            val unit = unit1?.trim()
            if (unit != null && !unit.isBlank()) {
                // Full-size loads skip the cache check and always issue a request.
                if (!isFullSize) {
                    val adPriority = adDto.adPriority ?: 0
                    val maxCacheSize = adDto.cacheSize ?: 0
                    // A missing priority or cache size counts as 0. The third argument is fixed at
                    // 8.
                    val cacheState = thisOwner.checkAdReady(adPriority, maxCacheSize, 8)

                    // When checkAdReady reports true, the load fails with READY_CURRENT_AD and
                    // no request is sent.
                    if (cacheState) {
                        thisOwner.logMessage("cnnnnad_show")
                        cb.onLoadFail(
                            thisOwner.adNetwork,
                            IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                        )
                        thisOwner.logMessage("loadCoreAd an ad ready")
                        return
                    }
                }

                thisOwner.logMessage("loadCoreAd start")

                // Links the adDto and the caller's listener for this load and is started after the
                // request is issued.
                val adLoadCallback = AdLoadCallback(
                    thisOwner.adNetwork,
                    adDto,
                    cb
                )

                // The AdLoadCallback is kept in a holder that PendingAdLoadTask also receives. The
                // load call after the request reads it back from here, so if the value is cleared
                // by then, the call is skipped.
                val jobSession = JobHolder<Any?>()
                adLoadCallback.also {
                    jobSession.value = it
                }

                // Starts empty and is shared by PendingAdLoadTask and NativeAdLoaderListener.
                val loadedAd = JobHolder<Any?>()

                val loadCoreCallback = JobHolder<Any?>()
                // One task holds all state of this load and is the receiver that
                // notifyLoadCallback hands the ad to.
                loadCoreCallback.value = PendingAdLoadTask(
                    loadedAd,
                    thisOwner,
                    keyPosition,
                    adDto,
                    cb,
                    jobSession,
                    scope,
                    screen
                )

                // The builder is tied to this context and the trimmed unit id.
                AdLoader.Builder(
                    contestRef,
                    unit
                ).run {
                    // Each ad delivered for this request goes through notifyLoadCallback, which
                    // reaches the task only once.
                    forNativeAd { unifiedNativeAd ->
                        notifyLoadCallback(loadCoreCallback, unifiedNativeAd)
                    }

                    // Video ads from this path start muted. The show code later applies the
                    // layout's own mute setting.
                    val videoOptions = VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()
                    val nativeAdOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    withNativeAdOptions(nativeAdOptions)

                    // The load listener shares the same task holder and loadedAd holder as the
                    // forNativeAd callback.
                    withAdListener(
                        NativeAdLoaderListener(
                            thisOwner,
                            loadCoreCallback,
                            loadedAd
                        )
                    )

                    build()
                }.also {
                    // The load start is reported only after the request has been issued.
                    it.loadAd(
                        AdRequest.Builder().build()
                    )
                }

                (jobSession.value as AdLoadCallback?)?.load(
                    thisOwner,
                    screen
                )
            } else {
                // A null or blank unit id fails without building a loader.
                cb.onLoadFail(
                    thisOwner.adNetwork,
                    IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                )
                thisOwner.logMessage("loadCoreAd unit empty")
            }
        }

        /**
         * Works the same as notifyLoadCallback and is used by loadCoreAdWithLoader. It delivers
         * the ad once to the stored receiver and then clears the holder.
         */
        fun notifyLoadCallbackAd(
            loadCoreCallback: JobHolder<Any?>,
            unifiedNativeAd: NativeAd
        ) {
            val receiver = loadCoreCallback.value as NativeAdReceiver?
            receiver?.onNativeAdLoaded(unifiedNativeAd)
            loadCoreCallback.value = null
        }

        /**
         * Works the same as loadCoreAd for a SingleAdLoadCallback. The cache check always runs, no
         * video options are set, and the request asks for media aspect ratio option 3.
         */
        suspend fun loadCoreAdWithLoader(
            thisOwner: NativeAdManager,
            scope: CoroutineScope,
            contestRef: Context,
            adDto: IKAdUnitDto,
            screen: String,
            keyPosition: Int,
            cb: SingleAdLoadCallback
        ) {
            thisOwner.logMessage("loadCoreAd pre start")
            val unit1 = adDto.adUnitId
            val unit = unit1?.trim()
            if (unit != null && !unit.isBlank()) {
                // A null priority or cache size counts as 0, and the third argument to
                // checkAdReady is 8, as in loadCoreAd.
                val adPriority = adDto.adPriority ?: 0
                val maxCacheSize = adDto.cacheSize ?: 0
                val cacheState = thisOwner.checkAdReady(adPriority, maxCacheSize, 8)

                if (cacheState) {
                    cb.onLoadFail(
                        thisOwner.adNetwork,
                        IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                    )
                    thisOwner.logMessage("loadCoreAd an ad ready")
                    return
                }

                thisOwner.logMessage("loadCoreAd start")

                val adLoadCallback = AdLoadCallback(
                    thisOwner.adNetwork,
                    adDto,
                    cb
                )

                // The AdLoadCallback is held here so it can be read back for load after the
                // request, and shared with the task.
                val jobSession = JobHolder<Any?>()
                adLoadCallback.also {
                    jobSession.value = it
                }

                val loadedAd = JobHolder<Any?>()

                val loadCoreCallback = JobHolder<Any?>()
                // The task receives the single-load callback in place of an AdLoadListener.
                loadCoreCallback.value = PendingAdLoadTask(
                    loadedAd,
                    thisOwner,
                    keyPosition,
                    adDto,
                    cb,
                    jobSession,
                    scope,
                    screen
                )

                AdLoader.Builder(
                    contestRef,
                    unit
                ).run {

                    forNativeAd { unifiedNativeAd ->
                        notifyLoadCallbackAd(loadCoreCallback, unifiedNativeAd)
                    }

                    // Only the media aspect ratio option is set; video starts with the library's
                    // default mute behaviour.
                    val nativeAdOptions = NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .build()

                    withNativeAdOptions(nativeAdOptions)

                    withAdListener(
                        NativeAdLoaderListener(
                            thisOwner,
                            loadCoreCallback,
                            loadedAd
                        )
                    )

                    build()
                }.also {
                    it.loadAd(
                        AdRequest.Builder().build()
                    )
                }

                (jobSession.value as AdLoadCallback?)?.load(
                    thisOwner,
                    screen
                )
            } else {
                // A null or blank unit id fails with NO_DATA_TO_LOAD_AD, and no request is made.
                cb.onLoadFail(
                    thisOwner.adNetwork,
                    IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                )
                thisOwner.logMessage("loadCoreAd unit empty")
            }
        }
    }
}
