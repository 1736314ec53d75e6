/*
 * Base MREC adapter for one ad network, built on the shared AdLoader3. It ties the loader to the
 * MREC config and to a per-network cache key, and turns a load result into either a render or a
 * failure report. A successful load reaches showAd and a failed one reaches showCachedAd, both
 * through MrecLoadCallback. Each ends either in the subclass's renderAd or in onAdShowFailed on
 * the listener plus onAdShowFail on the callback. getAdSize supplies the window width and screen
 * density.
 */
package com.google.ik_sdk.mrec

import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

abstract class MrecAdapter(adNetwork: AdNetwork) : AdLoader3(adNetwork) {

    override fun getAdType(): String = "mrec"

    /**
     * The cache key is per network: a network named X gives "mrec_X".
     */
    override fun getCacheKey(): String {
        return "mrec_${getNetworkName()}"
    }

    override suspend fun loadAdapter(): IKAdapterDto? {
        return findAdapter()
    }

    suspend fun showCachedAd(
        adNetworkName: String,
        error :IKAdError,
        listener: AdEventListener,
        callback: AdShowCallback,
        adView: IKWidgetAdViewCore,
        adUnitId: String,
        placement: String,
    ) {
        val cachedAd = getCachedAd(8)
        // A cached entry is used only if it exists and still holds a loaded ad. Otherwise the
        // original load error is reported to both the listener and the callback.
        if (cachedAd?.loadedAd != null) {
            logMessage("showAd cache1")
            renderAd(cachedAd, listener, adUnitId, placement, adView, callback)
        } else {
            listener.onAdShowFailed(adNetworkName, placement, adUnitId, error)
            callback.onAdShowFail(error)
            logMessage("showAd not valid Ad1")
        }
    }

    /**
     * Takes the first MREC config adapter entry that matches this adapter's network and is
     * enabled. It returns null when the repository, config or adapter list is missing, or when
     * nothing matches.
     */
    private suspend fun findAdapter(): IKAdapterDto? {
        return AdConfigRepository.getInstance()
            ?.getMrecConfig()
            ?.adapters
            ?.find { it.adNetwork == this.adNetwork && it.enable }
    }

    // Window width in pixels (falls back to the display metrics) and the screen density.
    fun getAdSize(context: Context): Pair<Int, Float> {
        val metrics = context.resources.displayMetrics

        // On API 30 and above the width comes from the current window bounds, which can be
        // narrower than the display, for example in split-screen. A missing WindowManager or any
        // exception falls back to the display metrics width.
        val widthPixels = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                val m = wm?.currentWindowMetrics
                m?.bounds?.width() ?: metrics.widthPixels
            } else {
                metrics.widthPixels
            }
        }.getOrNull() ?: metrics.widthPixels

        val adWidth = widthPixels
        // The density lets callers convert pixels to dp; for example, 1080 px at density 2.625 is
        // about 411 dp.
        val density = metrics.density

        return Pair(adWidth, density)
    }

    fun showAd(
        adLoaded: IKSdkBaseLoadedAd?,
        adNetworkName: String,
        listener: AdEventListener,
        callback: AdShowCallback,
        adView: IKWidgetAdViewCore,
        adUnitId: String,
        placement: String,
    ) {
        // A null ad is reported as NOT_VALID_ADS_TO_SHOW, with a separate error instance for the
        // listener and for the callback.
        if(adLoaded != null) {
            logMessage("showAd pre start show ${placement}")
            renderAd(adLoaded, listener, adUnitId, placement, adView, callback)
        } else {
            logMessage("showAd not valid Ad2")
            listener.onAdShowFailed(adNetworkName, placement, adUnitId, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW,))
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW,))
        }
    }

    /**
     * This is the network-specific display step. Both showAd and showCachedAd call it, each time
     * with a non-null loaded ad.
     */
    abstract fun renderAd(
        loadedAd: IKSdkBaseLoadedAd,
        listener: AdEventListener,
        adUnitId: String,
        placement: String,
        adView: IKWidgetAdViewCore,
        callback: AdShowCallback,
    )
}
