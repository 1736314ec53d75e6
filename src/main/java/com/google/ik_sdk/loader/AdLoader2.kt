package com.google.ik_sdk.loader

import android.app.Activity
import app.media.AdCallback
import app.media.CountdownTimer
import app.media.JobHolder
import com.google.ik_sdk.ads.AdEventBase
import com.google.ik_sdk.callback.AdCallback2
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The controller of one ad format: holds the format's network adapters, loads ads through all of
 * them, and shows the best loaded one (highest adPriority, then showPriority). A subclass names
 * its adapters and how it reads the format's config.
 */
abstract class AdLoader2 {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Where loads run, so a show's scope being cancelled does not stop them. */
    val loaderScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val mutex = Mutex()

    @Volatile
    var isShowing = false

    @Volatile
    private var preloadEnabled = false

    var cachedOpenDto: IKSdkOpenDto? = null
    var cachedInterDto: IKSdkInterDto? = null

    open val adMobController: AdLoader3? get() = null
    open val adManagerController: AdLoader3? get() = null
    open val maxController: AdLoader3? get() = null
    open val fairBidController: AdLoader3? get() = null
    open val ikController: AdLoader3? get() = null

    open fun getAdMobAdapter(): AdLoader3? = null
    open fun getAdManagerAdapter(): AdLoader3? = null
    open fun getMaxAdapter(): AdLoader3? = null
    open fun getIkAdapter(): AdLoader3? = null
    open fun getFallbackAdapter(): AdLoader3? = null

    /** Work to do before loading, e.g. reading the format's config. */
    open suspend fun prepareAdsAsync() {}

    open suspend fun loadAdsInBackground(): Any? = null

    open suspend fun fetchOpenDto(): IKSdkOpenDto? = null

    open suspend fun preloadInterDto(): IKSdkInterDto? = null

    /** The format's adapters, those whose network is available. */
    fun adapters(): List<AdLoader3> = listOfNotNull(
        getAdMobAdapter() ?: adMobController,
        getAdManagerAdapter() ?: adManagerController,
        getMaxAdapter() ?: maxController,
        fairBidController,
        getIkAdapter() ?: ikController,
        getFallbackAdapter(),
    )

    /** Set while a load of the format runs. */
    @Volatile
    private var loading = false

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun preloadAdsFlag(enabled: Boolean) {
        preloadEnabled = enabled
    }

    fun cancelJob(job: Any?) = Companion.cancelJob(job)

    /**
     * Loads the format's ads through every adapter at once. True when one loaded; the listener
     * hears it, or the failure of the networks that had ad units to load (commonFiles, the local
     * default list, is read by the adapters from the repository).
     */
    suspend fun loadAdsByListAdUnitId(listener: AdLoadListener?, commonFiles: List<*>?): Boolean {
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return false
        }
        val context = IKBaseApplication.getContext()
        if (context == null) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return false
        }
        prepareAdsAsync()
        loadAdsInBackground()
        fetchOpenDto()
        preloadInterDto()
        val adapters = adapters()
        if (adapters.isEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            return false
        }
        val errors = ArrayList<IKAdError>()
        val loaded = coroutineScope {
            adapters.map { adapter ->
                async {
                    adapter.loadAds(loaderScope, context, object : AdLoadListener {
                        override fun onAdLoaded() {}

                        override fun onAdLoadFail(error: IKAdError) {
                            synchronized(errors) { errors.add(error) }
                        }
                    })
                }
            }.awaitAll()
        }.any { it }
        DebugLog.logWhenEnabled("AdLoader") { "loadAdsByListAdUnitId loaded=$loaded errors=$errors" }
        if (loaded) {
            listener?.onAdLoaded()
        } else {
            val error = errors.firstOrNull { it.code != IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD.code }
                ?: errors.firstOrNull() ?: IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            listener?.onAdLoadFail(error)
        }
        return loaded
    }

    /** One more load, in the given scope, for when the first ad's load gave nothing. */
    fun loadBackup(listener: AdLoadListener, scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            loadAdsByListAdUnitId(listener, null)
        }
    }

    /** Loads again after a show, while preloading is on. */
    fun reloadAd(screen: String, listener: AdLoadListener) {
        if (!preloadEnabled) return
        DebugLog.logWhenEnabled("AdLoader") { "reloadAd $screen" }
        loaderScope.launch {
            loadAdsByListAdUnitId(listener, null)
        }
    }

    /** The loaded ads of one network, as (network, adPriority, showPriority) entries. */
    fun collectPriorities(list: ArrayList<SDKAdPriorityDto>, adapter: AdLoader3) {
        adapter.getLoadedAds(cacheHours(adapter), false).forEach {
            list.add(SDKAdPriorityDto(adapter.adNetwork, it.adPriority, it.showPriority))
        }
    }

    /**
     * Shows the best loaded ad of the format over the activity. The callback hears it shown, then
     * dismissed, or why it failed; the loading timer runs until one of these.
     */
    suspend fun showAd(
        activity: Activity,
        screen: String,
        listener: AdCallback?,
        useLoadingDialog: Boolean = false,
        timeOutDialog: CountdownTimer? = null,
    ) {
        val callback = listener?.let { AppCallbackRelay(it) }
        showInterstitialFlow(arrayListOf(), JobHolder<Any?>(), callback, activity, screen,
            ShowEventRelay(this, callback, if (useLoadingDialog) timeOutDialog else null))
    }

    /**
     * Picks the adapter holding the best loaded ad (listPriority collects the candidates) and has
     * it show the ad; adCallback hears the show's events.
     */
    suspend fun showInterstitialFlow(
        listPriority: ArrayList<SDKAdPriorityDto>,
        jobHolder: JobHolder<Any?>,
        listener: AdCallback2?,
        activity: Activity,
        screen: String,
        adCallback: com.google.ik_sdk.callback.AdEventListener,
    ) {
        if (isShowing) {
            adCallback.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        if (!PremiumChecker.canShowAds()) {
            adCallback.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        val adapters = adapters()
        adapters.forEach { collectPriorities(listPriority, it) }
        val best = listPriority.sortedWith(
            compareByDescending<SDKAdPriorityDto> { it.adPriority }.thenByDescending { it.showPriority }
        ).firstOrNull()
        val adapter = adapters.firstOrNull { it.adNetwork == best?.adsName }
        if (adapter == null) {
            adCallback.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        jobHolder.value = scope.launch(Dispatchers.Main) {
            adapter.showAd(this, activity, screen, adapter.getCacheKey(), adCallback)
        }
    }

    /** How long a loaded ad of the adapter's format can be shown: app-open 4 hours, others 8. */
    private fun cacheHours(adapter: AdLoader3): Int = if (adapter.getAdType() == "open") 4 else 8

    /** Passes the show's events to the caller, tracks them, and keeps isShowing. */
    private class ShowEventRelay(
        private val controller: AdLoader2,
        private val listener: AdCallback2?,
        private val timer: CountdownTimer?,
    ) : com.google.ik_sdk.callback.AdEventListener() {
        init {
            timer?.start()
        }

        override fun onAdShown(adNetworkName: String, screen: String, scriptName: String, skipTime: Int, adUUID: String) {
            controller.isShowing = true
            timer?.release()
            AdEventBase(scriptName.substringBefore('_')).onAdShown(adNetworkName, screen, scriptName, skipTime, adUUID)
            listener?.onAdsShow(skipTime)
        }

        override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            controller.isShowing = false
            AdEventBase(scriptName.substringBefore('_')).onAdDismissed(adNetworkName, screen, scriptName, adUUID)
            listener?.onAdsDismiss()
        }

        override fun onAdShowFailed(placement: String, screen: String, scriptName: String, error: IKAdError) {
            controller.isShowing = false
            timer?.release()
            AdEventBase(scriptName.substringBefore('_')).onAdShowFailed(placement, screen, scriptName, error)
            listener?.onAdsShowFail(error)
        }
    }

    /** The app's callback as the SDK's show callback. */
    private class AppCallbackRelay(private val callback: AdCallback) : AdCallback2 {
        override fun onAdsShow(skipTime: Int) = callback.onAdsShowed()

        override fun onAdsDismiss() = callback.onAdsDismiss()

        override fun onAdsShowFail(error: IKAdError) = callback.onAdsShowFail(error)
    }

    companion object {
        fun cancelJob(job: Any?) {
            (job as? Job)?.cancel()
        }

        @JvmStatic
        fun log(message: String) {
            DebugLog.logWhenEnabled("AdLoader") { message }
        }
    }
}
