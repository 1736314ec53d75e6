package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * State of one ad unit request of a network adapter: who waits for it, when it started, and
 * whether it ended (loaded or failed) or timed out first. Only the first outcome reaches the
 * callback.
 */
class AdLoadCallback(
    val key: String,
    val adapterDto: IKAdUnitDto,
    @Volatile var callback: AdLoadListener?,
) {
    val startTime: Long = System.currentTimeMillis()

    /** How long the request may take before it ends as LOADING_AD_TIMEOUT. */
    var timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS

    @Volatile
    var loaded = false

    @Volatile
    var timedOut = false

    /** Called once the network request is issued. */
    fun load(loader: AdLoader3, adUnitKey: String) {
        loader.logMessage("load $adUnitKey unit=${adapterDto.adUnitId}")
    }

    fun onAdLoaded(loader: AdLoader3, scope: CoroutineScope, ad: IKSdkBaseLoadedAd, adNetwork: String) {
        if (!finish()) return
        loader.addLoadedAd(ad)
        loader.logMessage("loadCoreAd onAdLoaded")
        callback?.onAdLoaded(adNetwork, ad)
        callback = null
    }

    fun onAdLoadFailed(loader: AdLoader3, error: IKAdError, adNetwork: String) {
        if (!finish()) return
        report(loader, error, adNetwork)
    }

    /** The request took longer than timeoutMillis: it ends as LOADING_AD_TIMEOUT. */
    fun onTimeout(loader: AdLoader3, adNetwork: String) {
        synchronized(this) {
            if (loaded || timedOut) return
            timedOut = true
        }
        report(loader, IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT), adNetwork)
    }

    /** Marks the request loaded; false when it already ended or timed out. */
    private fun finish(): Boolean = synchronized(this) {
        if (loaded || timedOut) return false
        loaded = true
        true
    }

    private fun report(loader: AdLoader3, error: IKAdError, adNetwork: String) {
        loader.logAdEventError(
            timeStart = startTime,
            adPriority = adapterDto.adPriority ?: 0,
            adUnitId = adapterDto.adUnitId.orEmpty().trim(),
            adNetwork = adNetwork,
            adErrorMessage = error.message,
            adErrorCode = error.code.toString()
        )
        callback?.onLoadFail(adNetwork, error)
        callback = null
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 30_000L
    }
}
