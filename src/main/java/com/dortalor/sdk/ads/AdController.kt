/*
 * Loads a banner ad into a DortaLorAdView and keeps it refreshed. requestAd and loadAd both report
 * error 4000 to the listener when no ad unit id is set. Otherwise they launch a request on the
 * shared IO scope with a callback bound to this controller and the view. applyResponse stores the
 * response's price, network and content and renders the content as a URL or as HTML. startRefresh
 * runs only after setLoading(true) since the last request, and onVisibilityChanged pauses or
 * resumes its timer.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import kotlinx.coroutines.launch

class AdController(context: Context) {

    var adUnitId: String? = null
    var listener: DortaLorAdListener? = null
    var price: Double? = null
    var network: String? = null
    var content: String? = null
    var refreshTimer: AdViewReloader? = null

    private var loading = false

    fun requestAd(adView: DortaLorAdView) {
        // Reset on every request, so startRefresh does nothing until setLoading(true) is called
        // again.
        loading = false
        val unitId = adUnitId
        if (unitId == null) {
            listener?.onAdFailedToLoad(DortaLorAdError("adUnitId is null", 4000))
            return
        }
        val callback = BannerLoadCallback(this, adView)
        AdsGlobals.scope.launch {
            RequestAdCoroutine(unitId, callback)
        }
    }

    fun loadAd(adView: DortaLorAdView) {
        loading = false
        val unitId = adUnitId
        if (unitId == null) {
            listener?.onAdFailedToLoad(DortaLorAdError("adUnitId is null", 4000))
            return
        }
        val callback = AdLoadResultCallback(this, adView)
        AdsGlobals.scope.launch {
            AdRefreshTask(unitId, callback)
        }
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun applyResponse(
        adView: DortaLorAdView,
        response: DortaLorAdResponse,
        isUrlResource: Boolean,
        callback: Function1<Any?, Any?>
    ) {
        // -10000.1 is stored when data or its price is null, so price is non-null after any
        // applied response.
        price = response.data?.price ?: -10000.1
        network = response.data?.network.toNonNullString()
        content = response.data?.content.toNonNullString()
        // The tracker receives this controller, the full response and the caller's callback.
        adView.setActionListener(AdEventTracker(this, response, callback))
        if (isUrlResource) adView.setUrl(content.toNonNullString())
        else adView.setHtml(content.toNonNullString())
    }

    fun startRefresh(adView: DortaLorAdView) {
        if (!loading) return

        val old = refreshTimer
        // A running timer is kept as is; a stopped one is stopped again and replaced by a new
        // reloader.
        if (old != null && old.running) return

        old?.stop()

        val reloader = AdViewReloader(this, adView)
        refreshTimer = reloader
        reloader.start()
    }

    /**
     * With no timer, both null-safe checks are false, so nothing happens.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (refreshTimer?.isPaused() == true) {
                refreshTimer?.resume()
            }
        } else {
            if (refreshTimer?.isPaused() == false) {
                refreshTimer?.pause()
            }
        }
    }

}
