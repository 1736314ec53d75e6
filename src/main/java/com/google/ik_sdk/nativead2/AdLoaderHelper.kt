package com.google.ik_sdk.nativead2

import app.media.AdLoadCallback
import app.media.AdObject
import com.dortalor.android.sdk.IKBaseApplication
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The native ad config the SDK's native preload checks before loading (the loading itself is
 * AdManager's), and the native format's loader over AdManager's network controllers.
 */
object AdLoaderHelper {

    @JvmStatic
    val instance: AdLoaderHelper get() = this

    /** Where the helper's work runs: AdManager's scope. */
    val scope: CoroutineScope get() = AdManager.instance.scope

    /** The native format's AdLoader2: loads through AdManager's three native controllers. */
    @JvmField
    val adLoader: AdLoader2 = object : AdLoader2() {
        override val adMobController: AdLoader3 get() = AdManager.adMobController
        override val adManagerController: AdLoader3 get() = AdManager.adManagerController
        override val maxController: AdLoader3? get() = AdManager.maxController
    }

    /** The native controller of a network; null for other networks, or MAX without its SDK. */
    fun controllerOf(network: AdNetwork): NativeAdController? = when (network) {
        AdNetwork.AD_MOB -> AdManager.adMobController
        AdNetwork.AD_MANAGER -> AdManager.adManagerController
        AdNetwork.AD_MAX -> AdManager.maxController
        else -> null
    }

    /** Adds the network's unexpired native ads (cacheHours) to list, each with its priorities. */
    @JvmStatic
    suspend fun loadAdsForNetwork(list: ArrayList<AdObject>, network: AdNetwork, cacheHours: Int) {
        val controller = controllerOf(network) ?: return
        controller.getLoadedAds(cacheHours, false).forEach {
            list.add(AdObject(it, SDKAdPriorityDto(controller.adNetwork, it.adPriority, it.showPriority), controller.getAdType()))
        }
    }

    /** The native config, null until ensureInitialized has read it (or when there is none). */
    @Volatile
    var sdkDto: IKSdkNativeDto? = null
        private set

    /** Reads the native config from the repository, once it has one. */
    suspend fun ensureInitialized() {
        if (sdkDto != null) return
        sdkDto = withContext(Dispatchers.IO) {
            runCatching { AdConfigRepository.getInstance()?.getNativeConfig() }.getOrNull()
        }
    }

    /** A widget's show failed: its backup native ad is loaded and shown on scope (loadAndShowBackupAd). */
    @JvmStatic
    fun handleWidgetShowFail(
        screen: String,
        widgetDetail: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        error: IKAdError,
        showListener: AdShowCallback?,
        adsListener: AdEventListener,
    ) {
        scope.launch {
            loadAndShowBackupAd(screen, widgetDetail, adView, adLayout, error, showListener, adsListener)
        }
    }

    /**
     * Loads the backup native ad and shows it in the widget (loadAndShowNativeAd) when the widget's
     * config enables the backup; otherwise showListener hears error.
     */
    @JvmStatic
    suspend fun loadAndShowBackupAd(
        screen: String,
        widgetDetail: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        error: IKAdError,
        showListener: AdShowCallback?,
        adsListener: AdEventListener,
    ) {
        DebugLog.logWhenEnabled(TAG, LoadAndShowBackupLog.instance)
        // Only an explicit true enables the backup.
        if (widgetDetail.enableBackup != true) {
            DebugLog.logWhenEnabled(TAG, BackupShowFailDisabledLog.instance)
            showListener?.onAdShowFail(error)
            return
        }
        val context = IKBaseApplication.getContext()
        if (context == null) {
            DebugLog.logWhenEnabled(TAG, BackupContextMissingLog.instance)
            showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        loadAndShowNativeAd(showListener, error, context, screen, adView, adLayout, adsListener, widgetDetail)
    }

    /**
     * Shows the best of the collected native ads (selectBestAd) in the widget through its network's
     * controller (ShowAdCoroutine), under the native loader's mutex. The ad is taken out of
     * networkAds (every entry of it) and out of its controller's kept ads, so that the next try
     * after a failed show (WidgetAdShowCallback) picks another; with none left showListener hears
     * NOT_VALID_ADS_TO_SHOW.
     */
    @JvmStatic
    suspend fun showWidgetAdLoaded(
        networkAds: ArrayList<AdObject>,
        showListener: AdShowCallback?,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout?,
        eventForwarder: AdEventForwarder?,
        eventListener: AdShowCallback,
        widgetDetail: IKSdkProdWidgetDetailDto,
        scope: CoroutineScope,
    ) {
        val showCallback = FullScreenShowCallback(showListener)
        adLoader.mutex.withLock {
            val ad = selectBestAd(networkAds)
            if (ad == null || adLayout == null) {
                showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return
            }
            networkAds.removeAll { it.loadedAd === ad.loadedAd }
            ad.loadedAd?.let { loaded -> adLoader.adapters().forEach { it.consumeAd(loaded) } }
            val retry = WidgetAdShowCallback(
                eventListener, networkAds, showListener, screen, adView, adLayout, eventForwarder, widgetDetail
            )
            val show = ShowAdCoroutine(
                ad, screen, adView, adLayout, eventForwarder ?: AdEventForwarder(showListener), retry,
                AdListenerLogger(retry), null
            )
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = show as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The show for a widget that has no valid ad: it fails with error, which eventForwarder hears
     * for the screen, and callback decides what follows (WidgetAdShowCallback: the loaded ads).
     */
    @JvmStatic
    fun showNotValidAds(
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout?,
        eventForwarder: AdEventForwarder?,
        callback: AdShowCallback,
        error: IKAdError,
    ) {
        DebugLog.logWhenEnabled(TAG) { "showNotValidAds $screen $error" }
        eventForwarder?.onAdShowFailed("", screen, "", error)
        callback.onAdShowFail(error)
    }

    /** A screen's load (placement) ends without an ad: listener hears error. */
    @JvmStatic
    fun notifyLoadFail(placement: String, listener: AdLoadCallback, error: IKAdError) {
        DebugLog.logWhenEnabled(TAG) { "load $placement failed $error" }
        listener.onAdLoadFail(error)
    }

    private const val TAG = "IKNativeController_"
}
