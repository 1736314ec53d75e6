/*
 * Loads AppLovin MAX native ads and renders them into the SDK's widget layouts. Loading goes
 * through loadAdUnit or loadCoreAd: they check the unit id and whether an ad is already ready,
 * then start a MaxNativeAdLoader whose listeners share JobHolder slots for the result. Showing
 * goes through renderAdView or renderAdFallback to showLoadedAd or showLoadedAdOnScreen. Those
 * detach views from an earlier show, pick a builder, bind the layout's views with a
 * MaxNativeAdViewBinder, place the rendered view and report events. Revenue is sent to Adjust and
 * AdRevenueTracker through revenueListener, which is set on the loader before each show.
 * initAdapter initializes MAX and holds the base initialization until MAX is ready or about two
 * seconds pass.
 */
package com.google.ik_sdk.applovin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.media.AdObject
import app.media.JobHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.AdEventForwarder
import com.google.ik_sdk.nativead2.AdShowListenerProxy
import com.google.ik_sdk.nativead2.NativeAdController
import com.google.ik_sdk.nativead2.ShowAdListenerWrapper
import com.google.ik_sdk.nativead2.SingleAdLoadCallback
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Built on NativeAdController with AdNetwork.AD_MAX; the adNetwork passed to every event callback
 * below is the property inherited from that base.
 */
class AppLovinNativeAdapter : NativeAdController(AdNetwork.AD_MAX) {

    /**
     * All three builders follow one pattern: use the layout's call-to-action view if it is a
     * Button, else add a hidden Button that the visible view clicks through. Each then detaches
     * the layout from its parent, binds the layout's view ids and renders the ad into a new
     * MaxNativeAdView. They differ mainly in which set of layout views they bind.
     */
    companion object {
        private fun buildAdViewSquare(
            context: Context,
            loadedAd: MaxLoadedNativeAd,
            walf: IkmWALF,
        ): MaxNativeAdView? {
            // Returns null when the application context is null. The ad view is built on the
            // application context, while the fallback button uses the passed context.
            val appContext = WeakReference(context.applicationContext).get() ?: return null
            // When callToActionViewSquare is null or not a Button, a hidden Button with id
            // applovinBtnCallAction is added to walf at 1×1 so the binder has a Button id. Clicks
            // on the visible view are forwarded to it, and its text watcher is given walf.
            val over: Button = walf.callToActionViewSquare as? Button ?: Button(context).apply {
                id = R.id.applovinBtnCallAction
                walf.callToActionViewSquare?.setOnClickListener { onCallToActionClick(this@apply, it) }
                addTextChangedListener(CallToActionSquareTextWatcher(walf))
                visibility = View.INVISIBLE
                walf.addView(this@apply, ViewGroup.LayoutParams(1, 1))
            }
            // The layout is taken off any current parent before it becomes the root of the binder.
            // A failure here is ignored and building goes on.
            try {
                (walf.parent as? ViewGroup)?.removeView(walf)
            } catch (_: Throwable) {
            }
            // A missing layout view is bound with id 0.
            val binder = MaxNativeAdViewBinder.Builder(walf)
                .setTitleTextViewId(walf.titleViewSquare?.id ?: 0)
                .setBodyTextViewId(walf.bodyViewSquare?.id ?: 0)
                .setIconImageViewId(walf.iconViewSquare?.id ?: 0)
                .setMediaContentViewGroupId(walf.mediaViewSquare?.id ?: 0)
                .setCallToActionButtonId(over.id)
                .build()
            val adView = MaxNativeAdView(binder, appContext)
            // The loader that fetched the ad renders it into the new view; the caller still has to
            // add the returned view to a container.
            loadedAd.loader.render(adView, loadedAd.ad)
            return adView
        }

        /**
         * Forwards a click from the visible call-to-action view to the hidden Button by calling
         * performClick.
         */
        private fun onCallToActionClick(over: Button, it: View?) {
            over.performClick()
        }

        /**
         * Reports one paid event three ways: to Adjust as an AdjustAdRevenue in USD, to
         * AdRevenueTracker.trackPaidEvent with the MAX format label, and to AdRevenueTracker.track
         * with adType native. For example, an ad with revenue 0.002 and a null network name
         * reaches track with mediation "unknown".
         */
        private fun trackAdRevenue(
            applovinNativeAdapter: AppLovinNativeAdapter,
            ad: MaxAd,
        ) {
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue( ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)

            AdRevenueTracker.trackPaidEvent(
                platform = "applovin",
                adUnit = ad.adUnitId,
                format = ad.format.label,
                network = ad.networkName,
                revenue = ad.revenue,
            )
            AdRevenueTracker.track(
                adId = applovinNativeAdapter.adNetwork,
                revenue = ad.revenue,
                currency = "USD",
                adUnit = ad.adUnitId,
                mediation = ad.networkName ?: "unknown",
                adType = "native",
            )
        }

        /**
         * Used for a plain IkmWidgetAdLayout and for IkmWALF in its last ratio branch; it binds
         * the layout's general title, body, icon, media and call-to-action views. A null loadedAd
         * returns null, which the callers report as VIEW_GROUP_NULL.
         */
        private fun buildAdView(
            context: Context,
            loadedAd: MaxLoadedNativeAd?,
            layout: IkmWidgetAdLayout,
        ): MaxNativeAdView? {
            val loaded = loadedAd ?: return null
            val appContext = WeakReference(context.applicationContext).get() ?: return null
            // Same hidden-button fallback as the square builder, based on callToActionView, with
            // the text watcher given the layout.
            val over: Button = layout.callToActionView as? Button ?: Button(context).apply {
                id = R.id.applovinBtnCallAction
                layout.callToActionView?.setOnClickListener { onCallToActionClickPor2(this@apply, it) }
                addTextChangedListener(CallToActionTextWatcher(layout))
                visibility = View.INVISIBLE
                layout.addView(this@apply, ViewGroup.LayoutParams(1, 1))
            }
            try {
                (layout.parent as? ViewGroup)?.removeView(layout)
            } catch (_: Throwable) {
            }
            val binder = MaxNativeAdViewBinder.Builder(layout)
                .setTitleTextViewId(layout.titleView?.id ?: 0)
                .setBodyTextViewId(layout.bodyView?.id ?: 0)
                .setIconImageViewId(layout.iconView?.id ?: 0)
                .setMediaContentViewGroupId(layout.mediaView?.id ?: 0)
                .setCallToActionButtonId(over.id)
                .build()
            val adView = MaxNativeAdView(binder, appContext)
            loaded.loader.render(adView, loaded.ad)
            return adView
        }

        private fun onCallToActionClickPor2(over: Button, it: View?) {
            over.performClick()
        }

        /**
         * Binds walf's Por2 title, body, icon and call-to-action views, but takes the media view
         * from mediaViewPor.
         */
        private fun buildAdViewPor2(
            context: Context,
            loadedAd: MaxLoadedNativeAd,
            walf: IkmWALF,
        ): MaxNativeAdView? {
            val appContext = WeakReference(context.applicationContext).get() ?: return null
            val over: Button = walf.callToActionViewPor2 as? Button ?: Button(context).apply {
                id = R.id.applovinBtnCallAction
                walf.callToActionViewPor2?.setOnClickListener { onCallToActionClickSquare(this@apply, it) }
                addTextChangedListener(CallToActionPor2TextWatcher(walf))
                visibility = View.INVISIBLE
                walf.addView(this@apply, ViewGroup.LayoutParams(1, 1))
            }
            try {
                (walf.parent as? ViewGroup)?.removeView(walf)
            } catch (_: Throwable) {
            }
            // Only this builder makes customAnimateView2 visible, and it does so before binding.
            walf.customAnimateView2?.visibility = View.VISIBLE
            val binder = MaxNativeAdViewBinder.Builder(walf)
                .setTitleTextViewId(walf.titleViewPor2?.id ?: 0)
                .setBodyTextViewId(walf.bodyViewPor2?.id ?: 0)
                .setIconImageViewId(walf.iconViewPor2?.id ?: 0)
                .setMediaContentViewGroupId(walf.mediaViewPor?.id ?: 0)
                .setCallToActionButtonId(over.id)
                .build()
            val adView = MaxNativeAdView(binder, appContext)
            loadedAd.loader.render(adView, loadedAd.ad)
            return adView
        }

        private fun onCallToActionClickSquare(over: Button, it: View?) {
            over.performClick()
        }
    }


    /**
     * With no loaded ad in adObject, reports NOT_VALID_ADS_TO_SHOW to both listeners and returns.
     * Otherwise showLoadedAd runs in a coroutine on the dispatcher of scope, so this method
     * returns before the ad is shown.
     */
    override fun renderAdView(
        scope: CoroutineScope,
        nameLoad: String,
        adViewLayout: IKWidgetAdViewCore,
        adWidgetLayout: IkmWidgetAdLayout,
        adObject: AdObject,
        listener: AdEventForwarder,
        callbackEvent: AdShowListenerProxy
    ) {
        val loadedAd = adObject.loadedAd
        if (loadedAd == null) {
            val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            listener.onAdShowFailed(adNetwork, nameLoad, "", error)
            callbackEvent.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        scope.launch {
            showLoadedAd(loadedAd, listener, nameLoad, adWidgetLayout, adViewLayout, callbackEvent)
        }
    }

    /**
     * Shows a loaded MAX native ad in adViewLayout. In order, it sets the revenue listener, wraps
     * the event listener, frees views from an earlier show, builds the view for the layout type,
     * then swaps it into adViewLayout and reports. The casts expect loadedAd.loadedAd to be a
     * MaxLoadedNativeAd or null.
     */
    override fun showLoadedAd(
        loadedAd: IKSdkBaseLoadedAd,
        listener: AdEventListener,
        nameLoad: String,
        adWidgetLayout: IkmWidgetAdLayout,
        adViewLayout: IKWidgetAdViewCore,
        callbackEvent: AdShowCallback,
    ) {
        (loadedAd.loadedAd as MaxLoadedNativeAd?)?.loader?.setRevenueListener(revenueListener)
        logMessage("showAdWithAdObject start show")
        // The wrapper is built from listener, this adapter and nameLoad and is stored on loadedAd.
        // Unlike in showLoadedAdOnScreen, it gets no unit name.
        loadedAd.listener =
            ShowAdListenerWrapper(
                listener,
                this,
                nameLoad,
                adObject = loadedAd,
            )
        logMessage("showAdWithAdObject start show $nameLoad")
        var adView: MaxNativeAdView? = null
        // Preparing the ad view
        try {
            // If the widget layout still sits inside a MaxNativeAdView from an earlier render, it
            // is taken out so it can be bound again.
            val removeView = adWidgetLayout.parent
            if (removeView is MaxNativeAdView) removeView.removeView(adWidgetLayout)
        } catch (e: Throwable) {
        }
        try {
            // When adViewLayout is nested in another IKWidgetAdViewCore, that outer one is
            // released. Errors in either cleanup step are ignored, and destroyLoadedAd is still
            // called next.
            val parent = adViewLayout.parent
            if (parent is IKWidgetAdViewCore) parent.release()
        } catch (e: Throwable) {
        }
        adViewLayout.destroyLoadedAd()
        if (adWidgetLayout is IkmWALF) {
            val walf = adWidgetLayout
            val applicationContext = adWidgetLayout.context
            // If the ad object holds no MAX ad, adView stays null and the show fails below.
            val loaded = loadedAd.loadedAd as MaxLoadedNativeAd?
            if (loaded != null) {
                // A missing MAX nativeAd gives a ratio of 0.0, which falls into the Por2 branch.
                // For example, 1.0 gives code 4 and the square views, 0.5625 gives code 3 and the
                // Por2 views, and 1.78 gives code 2 and buildAdView. Only an exact 1.0f counts as
                // square, so 0.999 goes to Por2 and 1.001 to the last branch.
                val aspectRatio = loaded.ad.nativeAd?.mediaContentAspectRatio ?: 0.0f
                val isSquare = aspectRatio == 1.0f
                val isPor = aspectRatio < 1.0f
                walf.setAdAspectRatio(
                    if (isSquare) {
                        // square
                        4
                    } else if (isPor) {
                        // Portrait2
                        3
                    } else {
                        // Portrait (default)
                        2
                    }
                )
                // Each branch first switches walf's layout, then builds the view with the matching
                // builder.
                if (isSquare) {
                    walf.showSquareLayout()
                    adView = buildAdViewSquare(applicationContext, loaded, walf)
                } else if (isPor) {
                    walf.showPortraitLayout()
                    adView = buildAdViewPor2(applicationContext, loaded, walf)
                } else {
                    walf.showLandscapeLayout()
                    adView = buildAdView(applicationContext, loaded, adWidgetLayout)
                }
            }

        } else {
            // Any other layout always uses the general builder; a null MAX ad gives a null view.
            val applicationContext = adWidgetLayout.context
            adView = buildAdView(applicationContext, loadedAd.loadedAd as MaxLoadedNativeAd?, adWidgetLayout)
        }
        // A null view is reported as VIEW_GROUP_NULL to both listeners, and nothing is added to
        // adViewLayout.
        if (adView == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            listener.onAdShowFailed(adNetwork, nameLoad, "", error)
            callbackEvent.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        // On success the order is onAdShowed, then onAdShown, then onAdLoaded. A throw here goes
        // only to the listener as SHOWING_FAIL.
        try {
            // If the inner container of adViewLayout is null, no view is added, but the success
            // callbacks still fire. The shown index passed is always 0.
            adViewLayout.adViewLayout?.removeAllViews()
            adViewLayout.adViewLayout?.addView(adView)
            callbackEvent.onAdShowed(loadedAd)
            listener.onAdShown(adNetwork, nameLoad, "", 0, loadedAd.uuid)
            listener.onAdLoaded(adNetwork, nameLoad, "", loadedAd.uuid)
        } catch (e: Throwable) {
            listener.onAdShowFailed(adNetwork, nameLoad, "", IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, (e.message ?: "")))
        }
    }

    /**
     * Unlike renderAdView, this always launches on Dispatchers.Main. It builds a
     * CachedWidgetShowTask from this adapter, an empty string and idFrm, and invokes it at once.
     */
    override fun renderAdFallback(
        scope: CoroutineScope,
        idFrm: String,
        adViewLayout: IKWidgetAdViewCore,
        adWidgetLayout: IkmWidgetAdLayout,
        listener: AdEventListener,
        callbackEvent: AdShowCallback,
    ) {
        scope.launch(Dispatchers.Main) {
            CachedWidgetShowTask(this@AppLovinNativeAdapter, listener, "", idFrm, adWidgetLayout, adViewLayout, callbackEvent)()
        }
    }

    /**
     * Follows the same steps as showLoadedAd, with two differences. adNetworkUnit is passed to the
     * wrapper and to every event. The general builder is used for every layout, IkmWALF included,
     * with no aspect-ratio choice or layout switch.
     */
    override fun showLoadedAdOnScreen(
        loadedAd: IKSdkBaseLoadedAd,
        listener: AdEventListener,
        adNetworkUnit: String,
        nameLoad: String,
        adWidgetLayout: IkmWidgetAdLayout,
        adViewLayout: IKWidgetAdViewCore,
        callbackEvent: AdShowCallback
    ) {
        (loadedAd.loadedAd as MaxLoadedNativeAd?)?.loader?.setRevenueListener(revenueListener)
        logMessage("showAdWithAdObject start show")
        loadedAd.listener =
            ShowAdListenerWrapper(
                listener,
                this,
                nameLoad,
                adNetworkUnit,
                adObject = loadedAd,
            )
        logMessage("showAdWithAdObject start show $nameLoad")
        var adView: MaxNativeAdView?
        // Preparing the ad view
        try {
            val removeView = adWidgetLayout.parent
            if (removeView is MaxNativeAdView) removeView.removeView(adWidgetLayout)
        } catch (e: Throwable) {
        }
        try {
            val parent = adViewLayout.parent
            if (parent is IKWidgetAdViewCore) parent.release()
        } catch (e: Throwable) {
        }
        adViewLayout.destroyLoadedAd()
        val applicationContext = adWidgetLayout.context
        adView = buildAdView(applicationContext, loadedAd.loadedAd as MaxLoadedNativeAd?, adWidgetLayout)
        if (adView == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            listener.onAdShowFailed(adNetwork, nameLoad, adNetworkUnit, error)
            callbackEvent.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        try {
            adViewLayout.adViewLayout?.removeAllViews()
            adViewLayout.adViewLayout?.addView(adView)
            callbackEvent.onAdShowed(loadedAd)
            listener.onAdShown(adNetwork, nameLoad, adNetworkUnit, 0, loadedAd.uuid)
            listener.onAdLoaded(adNetwork, nameLoad, adNetworkUnit, loadedAd.uuid)
        } catch (e: Throwable) {
            listener.onAdShowFailed(adNetwork, nameLoad, adNetworkUnit, IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, (e.message ?: "")))
        }
    }

    /**
     * Loads one unit with an empty name, no view size and lock off, so the readiness check in
     * loadCoreAd applies; listener serves as the load callback.
     */
    override suspend fun loadAdUnit(
        scope: CoroutineScope,
        applicationContext: Context,
        adNetwork: IKAdUnitDto,
        adType: String,
        index: Int,
        listener: SingleAdLoadCallback
    ) {
        loadCoreAd(scope, applicationContext, adNetwork, adType, "", index, null, false, listener)
    }

    /**
     * Starts one MAX native load for the unit in adNetwork. It fails at once with
     * NO_DATA_TO_LOAD_AD when the trimmed unit id is null or blank, such as "  ". With lock off it
     * can also fail with READY_CURRENT_AD. Otherwise the result arrives later through the loader's
     * listener, not as a return value.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        applicationContext: Context,
        adNetwork: IKAdUnitDto,
        adType: String,
        nameLoad: String,
        index: Int,
        adViewSize: IKSdkViewSize?,
        lock: Boolean,
        callBackLoad: AdLoadListener
    ) {
        logMessage("loadCoreAd pre start")
        val adsId = adNetwork.adUnitId?.trim()
        if (adsId.isNullOrBlank()) {
            callBackLoad.onLoadFail(getNetworkName(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }
        // Unless locked, skip the load when checkAdReady reports a ready ad. A null priority or
        // cache size counts as 0.
        if (!lock) {
            val isReady =
                checkAdReady(adNetwork.adPriority ?: 0, adNetwork.cacheSize ?: 0, 8)
            if (isReady) {
                callBackLoad.onLoadFail(getNetworkName(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                logMessage("loadCoreAd an ad ready")
                return
            }
        }
        logMessage("loadCoreAd start")
        // Three holders link the parts of one load. loadCallbackJob holds the callback that wraps
        // callBackLoad, jobUtil is passed to both the result listener and the loader listener, and
        // jobListener hands the result listener to the loader listener.
        val loadCallbackJob: JobHolder<AdLoadCallback> =
            JobHolder()
        loadCallbackJob.value = AdLoadCallback(getNetworkName(), adNetwork, callBackLoad)
        val jobUtil: JobHolder<IKSdkBaseLoadedAd?> = JobHolder()
        val jobListener: JobHolder<AdLoadResultListener?> =
            JobHolder()
        jobListener.value =
            AdLoadResultListener(jobUtil, this, index, adNetwork, loadCallbackJob, scope, adType)
        // Each call makes a new loader. The listener, which is also given the loader itself, is
        // set before loadAd is called.
        val nativeLoader = MaxNativeAdLoader(adsId, applicationContext)
        nativeLoader.setNativeAdListener(NativeAdLoadListener(jobListener, nativeLoader, this, jobUtil))
        nativeLoader.loadAd()
        // The load step of the callback runs right after loadAd returns, not when the ad arrives.
        loadCallbackJob.value?.load(this, adType)
    }

    override fun initAdapter(
        scope: CoroutineScope,
        adNetworkDto: IKAdapterDto?,
        listener: AdLoadListener?
    ) {
        // Initialization needs the application context. If there is none, it is skipped, and
        // unless MAX is already initialized the load waits for it below.
        IKBaseApplication.getContext()?.let {
            AppLovinHelper.initialize(it)
        }
        // When MAX is ready the load runs now. Otherwise the wait is launched in the same scope.
        if (AppLovinHelper.initialized) {
            super.initAdapter(scope, adNetworkDto, listener)
        } else {
            // As the other MAX adapters' delayed load: 1 s, one more if MAX is still not ready,
            // then the load goes on regardless.
            scope.launch {
                delay(1000L)
                if (!AppLovinHelper.initialized) delay(1000L)
                // On this path super is called from inside the coroutine, so initAdapter returns
                // before the base setup has run.
                super.initAdapter(scope, adNetworkDto, listener)
            }
        }
    }
    /** The loaded native ad as the SDK keeps it. */
    fun createLoadedAd(requestId: Int, ad: MaxLoadedNativeAd, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(ad.ad.adUnitId ?: adUnit.adUnitId, ad, adUnit.adPriority ?: 0, requestId)

    /**
     * Each read builds a new listener that passes every paid event to trackAdRevenue with this
     * adapter. Both show methods set it on the loader before showing.
     */
    val revenueListener: MaxAdRevenueListener
        get() = MaxAdRevenueListener { ad ->trackAdRevenue(this, ad)}
}
