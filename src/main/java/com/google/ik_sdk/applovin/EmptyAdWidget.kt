package com.google.ik_sdk.applovin

import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.google.ik_sdk.mrec.loadAndShowMrec
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The MAX MREC adapter: its loaded ads are MaxAdViews, shown inside the widget's ad layout. No
 * caller shows its MaxAdView load, so it keeps AdLoader3's loadCoreAd.
 */
class EmptyAdWidget : MrecAdapter(AdNetwork.AD_MAX) {

    override fun renderAd(
        loadedAd: IKSdkBaseLoadedAd,
        listener: AdEventListener,
        adUnitId: String,
        placement: String,
        adView: IKWidgetAdViewCore,
        callback: AdShowCallback,
    ) {
        logMessage("showAd start show $placement")
        val maxAdView = loadedAd.loadedAd as MaxAdView?
        if (maxAdView == null) {
            listener.onAdShowFailed(adNetwork, placement, adUnitId, IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        // As the MAX native adapter's show: the widget's earlier ad is destroyed, then this view
        // takes the widget's ad layout.
        adView.destroyLoadedAd()
        try {
            (maxAdView.parent as? ViewGroup)?.removeView(maxAdView)
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(maxAdView)
            callback.onAdShowed(loadedAd)
            listener.onAdShown(adNetwork, placement, adUnitId, 0, loadedAd.uuid)
            listener.onAdLoaded(adNetwork, placement, adUnitId, loadedAd.uuid)
        } catch (e: Throwable) {
            listener.onAdShowFailed(adNetwork, placement, adUnitId, IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, (e.message ?: "")))
        }
    }

    override fun initAdapter(scope: CoroutineScope, data: IKAdapterDto?, listener: AdLoadListener?) {
        IKBaseApplication.getContext()?.let {
            AppLovinHelper.initialize(it)
        }
        // When MAX is not ready yet the load waits for it (DelayedShowCoroutine).
        if (AppLovinHelper.initialized) {
            super.initAdapter(scope, data, listener)
        } else {
            scope.launch {
                DelayedShowCoroutine(this@EmptyAdWidget, scope, data, listener).run()
            }
        }
    }

    /** Shows the best MaxAdView kept (no load) in the widget, on the main thread. */
    fun showAd(
        scope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        scriptName: String,
        listener: AdEventListener,
        showListener: AdShowCallback,
    ) {
        scope.launch(Dispatchers.Main) {
            CachedMaxBannerShowTask(this@EmptyAdWidget, listener, scriptName, screen, adView, showListener)()
        }
    }

    /**
     * Loads the screen's MAX MREC unit (mapScreen's data, else the config's) and shows the loaded
     * ad, or the best ad kept when the load fails (loadAndShowMrec).
     */
    fun showAdForScreen(
        scope: CoroutineScope,
        mapScreen: IKMapScreenDto?,
        screen: String,
        adView: IKWidgetAdViewCore,
        scriptName: String,
        listener: AdEventListener,
        showListener: AdShowCallback,
    ) {
        scope.launch {
            loadAndShowMrec(this@EmptyAdWidget, mapScreen, scope, scriptName, screen, adView, listener, showListener)
        }
    }

    /** The base adapter's load, for DelayedShowCoroutine once MAX had its time to start. */
    fun superLoadAd(scope: CoroutineScope, data: IKAdapterDto?, listener: AdLoadListener?) {
        super.initAdapter(scope, data, listener)
    }
}
