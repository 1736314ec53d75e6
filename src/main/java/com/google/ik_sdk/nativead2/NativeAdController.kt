/*
 * Base for the native ad controllers of one network: it fixes the ad type, the cache key and the
 * adapter lookup, and leaves loading and rendering to subclasses. loadSingleAd checks the context,
 * picks a unit and hands the load to loadAdUnit wrapped in a SingleAdLoadCallback. showCachedAd
 * shows a cached entry through showLoadedAdOnScreen or reports the given error. showLoaded puts a
 * late ad into the same cache.
 */
package com.google.ik_sdk.nativead2

import android.content.Context
import app.media.AdObject
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

abstract class NativeAdController(adNetwork: AdNetwork) : AdLoader3(adNetwork) {

    final override fun getAdType(): String = "native"

    /**
     * Gives null when there is no repository instance, no native config or no adapter list.
     * Otherwise it gives the first enabled adapter for this controller's network, or null if none
     * matches.
     */
    final override suspend fun loadAdapter(): IKAdapterDto? {
        val adConfig = AdConfigRepository.getInstance()?.getNativeConfig() ?: return null
        return adConfig.adapters?.find { it.adNetwork == adNetwork && it.enable }
    }

    /**
     * loadSingleAd calls it with the current application context, a non-null unit and the name
     * "load_" plus the network name.
     */
    abstract suspend fun loadAdUnit(
        lifecycleScope: CoroutineScope,
        activity: Context,
        adUnitDto: IKAdUnitDto,
        adName: String,
        showPriority: Int,
        loadCallback: SingleAdLoadCallback,
    )

    abstract fun renderAdView(
        lifecycleScope: CoroutineScope,
        screenName: String,
        adLoadView: IKWidgetAdViewCore,
        containerView: IkmWidgetAdLayout,
        adItem: AdObject,
        eventListener: AdEventForwarder,
        showCallback: AdShowListenerProxy,
    )

    abstract fun renderAdFallback(
        lifecycleScope: CoroutineScope,
        screenName: String,
        adLoadView: IKWidgetAdViewCore,
        containerView: IkmWidgetAdLayout,
        adEvent: AdEventListener,
        showCallback: AdShowCallback,
    )

    abstract fun showLoadedAd(
        adItem: IKSdkBaseLoadedAd,
        adEvent: AdEventListener,
        screenName: String,
        containerView: IkmWidgetAdLayout,
        adLoadView: IKWidgetAdViewCore,
        showCallback: AdShowCallback,
    )

    /**
     * showCachedAd calls it with a cache entry whose loadedAd is non-null.
     */
    abstract fun showLoadedAdOnScreen(
        adItem: IKSdkBaseLoadedAd,
        adEvent: AdEventListener,
        screenName: String,
        screenId: String,
        container: IkmWidgetAdLayout,
        adLoadView: IKWidgetAdViewCore,
        showCallback: AdShowCallback,
    )

    /**
     * Every failure is passed to callBack with getNetworkName(). With a null callBack, failures end
     * silently.
     */
    suspend fun loadSingleAd(
        lifecycleScope: CoroutineScope,
        adUnitDto: IKAdUnitDto?,
        showPriority: Int,
        callBack: AdLoadCallback2?,
    ) {
        logMessage("loadSingleAd2 start")

        val context = WeakReference(IKBaseApplication.currentNotNull).get()
        // Without a context the load ends with CONTEXT_NOT_VALID before any unit or adapter is
        // looked up.
        if (context == null) {
            callBack?.onAdLoadFailed(
                    IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
                    getNetworkName()
                )
            logMessage("loadSingleAd2 context null")
            return
        }

        // Without a usable unit id, fall back to the single unit of this network's adapter
        var unitDto = adUnitDto
        val adUnitId = adUnitDto?.adUnitId
        // Blank means empty or whitespace only. A null adUnitDto also takes this path, and a null
        // adapter leaves unitDto null, so the load fails below.
        if (adUnitId == null || adUnitId.isBlank()) {
            val adapter = loadAdapter()
            adapter?.showPriority
            unitDto = adapter?.single
        }

        var finalAdUnit: IKAdUnitDto? = null
        // Reached when the fallback found no adapter or when the adapter's single unit is null.
        if(unitDto==null){
            logMessage("loadSingleAd2 onAdFailedToLoad")
            callBack?.onAdLoadFailed(
                    IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID),
                    getNetworkName()
                )
            return
        }else{
            finalAdUnit = unitDto
        }

        logMessage("loadSingleAd start")

        // Load name passed to the subclass, e.g. getNetworkName() "x" gives "load_x".
        val tag = "load_" + getNetworkName()
        // The caller's showPriority is passed as given, even when the unit came from the adapter.
        loadAdUnit(
            lifecycleScope,
            context,
            finalAdUnit,
            tag,
            showPriority,
            SingleAdLoadCallback(this, callBack),
        )
    }

    suspend fun showCachedAd(
        adNetworkName: String,
        error: IKAdError,
        adEvent: AdEventListener,
        screenName: String,
        screenId: String,
        containerView: IkmWidgetAdLayout,
        adLoadView: IKWidgetAdViewCore,
        showAdCallback: AdShowCallback,
    ) {
        val cachedAd = getCachedAd(8)

        // The show goes ahead only when both the entry and its loadedAd are non-null.
        if (cachedAd?.loadedAd != null) {
            logMessage("showAd cache1")
            showLoadedAdOnScreen(
                cachedAd,
                adEvent,
                screenName,
                screenId,
                containerView,
                adLoadView,
                showAdCallback,
            )
        } else {
            // Both listeners get the caller's error unchanged. screenId goes in the screen
            // position of onAdShowFailed, and screenName goes in the scriptName position.
            adEvent.onAdShowFailed(adNetworkName, screenId, screenName, error)
            showAdCallback.onAdShowFail(error)
            logMessage("showAd not valid Ad1")
        }
    }

    /**
     * A loaded ad that came after its show gave up waiting: kept for a later show, unless it is
     * kept already (a network's load keeps the ads it loads).
     */
    fun showLoaded(ad: IKSdkBaseLoadedAd) {
        // Presence is decided by reference identity, so an equal but separate object is still
        // added.
        if (getLoadedAds(8, false).none { it === ad }) addLoadedAd(ad)
    }

    /**
     * For example, getNetworkName() "x" gives "native_x".
     */
    final override fun getCacheKey(): String = "native_" + getNetworkName()
}
