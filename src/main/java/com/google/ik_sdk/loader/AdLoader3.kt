package com.google.ik_sdk.loader

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * One ad network's adapter for one ad format: reads its adapter config (the network's ad units),
 * loads the units in priority order through the network SDK (loadCoreAd), keeps the loaded ads
 * until they expire, and shows them.
 */
abstract class AdLoader3(adNetworkType: AdNetwork) {

    /** The network's name as the config spells it, e.g. "admob". */
    val adNetwork: String = adNetworkType.value

    @Volatile
    var isShowing = false

    /** The show priority of the adapter config last read; given to the ads loaded with it. */
    @Volatile
    private var showPriority = 0

    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    /** Set while a load of this network runs. */
    @Volatile
    private var loading = false

    fun setLoading(value: Boolean) {
        loading = value
    }

    /** The ad format, e.g. "open" or "inter". */
    abstract fun getAdType(): String

    /** The adapter's name in logs and events, e.g. "open_admob". */
    abstract fun getCacheKey(): String

    fun getNetworkName(): String = adNetwork

    /** This network's adapter config for the format; null when the config has none. */
    abstract suspend fun loadAdapter(): IKAdapterDto?

    /**
     * Requests one ad unit from the network SDK; the outcome reaches adLoadCallback (a loaded ad
     * is also kept in this adapter).
     */
    open suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        adUnitKey: String,
        adPlacement: String,
        loadTimeout: Int,
        viewSize: IKSdkViewSize?,
        needInspector: Boolean,
        adLoadCallback: AdLoadListener
    ) {
        adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
    }

    /** Gets the network SDK ready for the adapter's config; the listener hears when it is. */
    open fun initAdapter(scope: CoroutineScope, data: IKAdapterDto?, listener: AdLoadListener?) {
        listener?.onAdLoaded()
    }

    /** Shows one loaded ad over the activity; the events reach adsListener. */
    open fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /**
     * Loads this network's ad units, highest adPriority first, until one loads. True when an ad
     * loaded (or one was already waiting); the listener hears the outcome either way.
     */
    suspend fun loadAds(scope: CoroutineScope, context: Context, listener: AdLoadListener?): Boolean {
        val adapter = loadAdapter()
        if (adapter == null || adapter.enable != true) {
            logMessage("loadAds no adapter")
            listener?.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
            return false
        }
        showPriority = adapter.showPriority ?: 0
        initAdapter(scope, adapter, null)
        val units = adapter.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }
        var lastError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (unit in units) {
            val outcome = CompletableDeferred<IKAdError?>()
            loadCoreAd(
                scope, context, unit, getCacheKey(), "load_$adNetwork",
                AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(), null, false,
                object : AdLoadListener {
                    override fun onAdLoaded() {
                        outcome.complete(null)
                    }

                    override fun onAdLoadFail(error: IKAdError) {
                        outcome.complete(error)
                    }
                }
            )
            val error = outcome.await()
            if (error == null || error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                listener?.onAdLoaded()
                return true
            }
            lastError = error
        }
        listener?.onLoadFail(adNetwork, lastError)
        return false
    }

    /** Keeps a loaded ad until it is shown or expires. */
    fun addLoadedAd(ad: IKSdkBaseLoadedAd) {
        ad.adNetwork = adNetwork
        ad.adFormat = getAdType()
        ad.lastTimeLoaded = System.currentTimeMillis()
        if (ad.showPriority == 0) ad.showPriority = showPriority
        synchronized(loadedAds) { loadedAds.add(ad) }
    }

    /** True when cacheSize (at least one) unexpired ads of this priority are kept already. */
    fun checkAdReady(adPriority: Int, cacheSize: Int, cacheHours: Int): Boolean =
        getLoadedAds(cacheHours, false).count { it.adPriority == adPriority } >= maxOf(cacheSize, 1)

    /** True when an unexpired ad is kept (force: also when it is the one being shown). */
    fun isAdReady(force: Boolean, cacheHours: Int): Boolean =
        getLoadedAds(cacheHours, false).isNotEmpty() || (force && isShowing)

    /** The unexpired ads kept; positiveOnly keeps those with a positive adPriority. */
    fun getLoadedAds(cacheHours: Int, positiveOnly: Boolean): List<IKSdkBaseLoadedAd> {
        val now = System.currentTimeMillis()
        return synchronized(loadedAds) {
            loadedAds.removeAll { it.loadedAd == null || it.isRemove || isStale(it, cacheHours, now) }
            loadedAds.filter { !positiveOnly || it.adPriority > 0 }
        }
    }

    /** Takes the best unexpired ad (highest adPriority, then showPriority) out for showing. */
    fun getCachedAd(cacheHours: Int): IKSdkBaseLoadedAd? {
        val best = getLoadedAds(cacheHours, false)
            .sortedWith(compareByDescending<IKSdkBaseLoadedAd> { it.adPriority }.thenByDescending { it.showPriority })
            .firstOrNull() ?: return null
        synchronized(loadedAds) { loadedAds.remove(best) }
        return best
    }

    fun logMessage(message: String) {
        DebugLog.logWhenEnabled(getCacheKey()) { message }
    }

    fun logAdEventError(
        timeStart: Long,
        adPriority: Int,
        adUnitId: String,
        adNetwork: String,
        adErrorMessage: String,
        adErrorCode: String,
    ) {
        logMessage("load failed $adErrorCode $adErrorMessage")
        AdRevenueTracker.track(
            getAdType(), "load_failed", "load_$adNetwork",
            "ad_network" to adNetwork,
            "ad_unit" to adUnitId,
            "priority" to adPriority.toString(),
            "time" to (System.currentTimeMillis() - timeStart).toString(),
            "error_code" to adErrorCode,
            "message" to adErrorMessage,
        )
    }

    private fun isStale(ad: IKSdkBaseLoadedAd, cacheHours: Int, now: Long): Boolean =
        now - ad.lastTimeLoaded >= cacheHours * 3_600_000L

    companion object {
        /** True when an ad of the loader, loaded at lastTimeLoaded, is older than cacheHours. */
        @JvmStatic
        fun isStale(loader: AdLoader3, cacheHours: Int, lastTimeLoaded: Long): Boolean =
            System.currentTimeMillis() - lastTimeLoaded >= cacheHours * 3_600_000L
    }
}
