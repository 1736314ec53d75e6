package com.google.ik_sdk.loader

import android.app.Activity
import android.content.Context
import kotlin.jvm.internal.Ref
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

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

    /** The lock loadSingleAd holds while it stores an ad. */
    val adListMutex = Mutex()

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
            requestUnit(
                scope, context, unit, "load_$adNetwork", null,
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

    /**
     * Requests the adapter's best ad unit (highest adPriority) once; the callback hears the
     * network's outcome through the two-argument forms (the loaded ad, or the error).
     */
    suspend fun startLoad(
        scope: CoroutineScope,
        context: Context,
        adapterDto: IKAdapterDto?,
        callback: AdLoadListener,
        adPlacement: String = "load_$adNetwork",
        viewSize: IKSdkViewSize? = null,
    ) {
        val unit = adapterDto?.adData.orEmpty().maxByOrNull { it.adPriority ?: 0 }
        if (unit == null) {
            callback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        requestUnit(scope, context, unit, adPlacement, viewSize, callback)
    }

    /** One request for unit, with the cache key and the default load timeout. */
    private suspend fun requestUnit(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        adPlacement: String,
        viewSize: IKSdkViewSize?,
        callback: AdLoadListener,
    ) = loadCoreAd(
        scope, context, unit, getCacheKey(), adPlacement,
        AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(), viewSize, false, callback
    )

    /** Keeps a loaded ad until it is shown or expires. */
    fun addLoadedAd(ad: IKSdkBaseLoadedAd) {
        ad.adNetwork = adNetwork
        ad.adFormat = getAdType()
        ad.lastTimeLoaded = System.currentTimeMillis()
        if (ad.showPriority == 0) ad.showPriority = showPriority
        synchronized(loadedAds) { loadedAds.add(ad) }
    }

    /** addLoadedAd while holding adListMutex. */
    suspend fun loadSingleAd(ad: IKSdkBaseLoadedAd) {
        adListMutex.withLock { addLoadedAd(ad) }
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
    fun getCachedAd(cacheHours: Int): IKSdkBaseLoadedAd? = synchronized(loadedAds) {
        val best = getLoadedAds(cacheHours, false)
            .sortedWith(compareByDescending<IKSdkBaseLoadedAd> { it.adPriority }.thenByDescending { it.showPriority })
            .firstOrNull() ?: return null
        loadedAds.remove(best)
        best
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

    /** Takes exactly this ad out of the kept ads (a caller chose it to show). */
    fun consumeAd(ad: IKSdkBaseLoadedAd) {
        synchronized(loadedAds) { loadedAds.remove(ad) }
    }

    companion object {
        /** True when an ad of the loader, loaded at lastTimeLoaded, is older than cacheHours. */
        @JvmStatic
        fun isStale(loader: AdLoader3, cacheHours: Int, lastTimeLoaded: Long): Boolean =
            System.currentTimeMillis() - lastTimeLoaded >= cacheHours * 3_600_000L

        /**
         * One network's load for a screen: the loader's adapter in the screen's list (adUnit), or its
         * own config when no list is given; a disabled adapter loads nothing (NO_DATA_TO_LOAD_AD).
         * Loaded ads get the screen's priority as show priority. The callback hears
         * the loaded ad, or the network's error (e.g. READY_CURRENT_AD when one is kept already).
         */
        @JvmStatic
        suspend fun loadAd(
            loader: AdLoader3,
            scope: CoroutineScope,
            adUnit: List<IKAdapterDto>?,
            priority: Int,
            adUnitId: String?,
            viewSize: IKSdkViewSize?,
            callback: AdLoadCallback2,
        ) {
            val context = IKBaseApplication.getContext()
            if (context == null) {
                callback.onAdLoadFailed(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), loader.adNetwork)
                return
            }
            val adapter = (if (adUnit.isNullOrEmpty()) loader.loadAdapter()
                else adUnit.firstOrNull { it.adNetwork == loader.adNetwork })?.takeIf { it.enable == true }
            loader.showPriority = priority
            val callbackRef = Ref.ObjectRef<Any?>().also { it.element = callback }
            loader.startLoad(
                scope, context, adapter, SingleAdLoadCallback(loader, callbackRef),
                adUnitId ?: "load_${loader.adNetwork}", viewSize
            )
        }

        /**
         * Loads the iterator's next ad unit, for a load that goes through the units one by one:
         * SequentialLoadListener asks the channel for the next call after a failure while units are
         * left, and otherwise tells the listener and closes the channel. maxCount is the caller's
         * retry count; the build's network loads make one request per unit.
         */
        @JvmStatic
        suspend fun loadNext(
            loader: AdLoader3,
            scope: CoroutineScope,
            context: Context,
            adUnitId: String,
            iterator: Iterator<*>,
            maxCount: Int,
            listener: AdLoadListener,
            channel: Channel<*>,
        ) {
            @Suppress("UNCHECKED_CAST")
            val next = SequentialLoadListener(listener, channel as Channel<Unit>, iterator)
            val unit = if (iterator.hasNext()) iterator.next() as IKAdUnitDto else null
            if (unit == null) {
                next.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return
            }
            loader.requestUnit(scope, context, unit, adUnitId, null, next)
        }

        /** Runs transform on the list while holding mutex (AdListSorter sorts it); its result. */
        @JvmStatic
        suspend fun loadAds(loader: AdLoader3, list: List<*>, mutex: Mutex, transform: (List<*>) -> Any?): Any? =
            mutex.withLock { transform(list) }

        /** Changes the list while holding mutex (ClearList empties it). */
        @JvmStatic
        suspend fun modifyAdsLocked(loader: AdLoader3, list: List<*>, mutex: Mutex, action: Function1<Any?, Any?>) {
            loadAds(loader, list, mutex, action)
        }

        /** A copy of the list, taken while holding mutex. */
        @JvmStatic
        suspend fun getAdsLocked(loader: AdLoader3, list: List<*>, mutex: Mutex): List<*> =
            mutex.withLock { list.toList() }

        /** loadAd with no view size. */
        @JvmStatic
        suspend fun loadAd(
            loader: AdLoader3,
            scope: CoroutineScope,
            adUnit: List<IKAdapterDto>?,
            priority: Int,
            adUnitId: String?,
            callback: AdLoadCallback2,
        ) = loadAd(loader, scope, adUnit, priority, adUnitId, null, callback)
    }

    // Members the per-network loads of ScreenAdCollector and WfAdLoader use.

    /** A copy of the ads kept (the list loadSingleAd stores into under adListMutex). */
    val adCache: List<IKSdkBaseLoadedAd>
        get() = synchronized(loadedAds) { loadedAds.toList() }

    /** Loads one ad unit (a waterfall's pick); the ads it keeps get priority as show priority. */
    suspend fun load(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        priority: Int,
        adPlacement: String,
        callback: AdLoadListener,
    ) {
        showPriority = priority
        requestUnit(scope, context, adUnit, adPlacement, null, callback)
    }
}
