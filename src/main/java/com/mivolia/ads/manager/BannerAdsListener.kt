/*
 * Forwards each banner lifecycle callback (click, close, failure, load, impression) to
 * TrackingManager, tagged with the banner action, the screen name and the ad type from the
 * callback. On failure it hides the host container and then runs onFail. On load it clears and
 * hides the loading placeholder inside the container and then runs the optional callbackDone. The
 * opened callback does nothing. The container and both callbacks are fixed at construction, so one
 * instance serves one banner slot.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mivolia.ads.manager.listener.BannerEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

/**
 * Every callback ignores its param argument; only typeAds reaches tracking, and each event is
 * recorded with the LOAD_ADS action whatever its status.
 */
class BannerAdsListener(
    private val activity: Activity,
    private val trackingScreen: String,
    private val viewGroup: ViewGroup,
    private val callbackDone: (() -> Unit)?,
    private val onFail : () -> Unit
) : BannerEventListener {


    override fun onAdBannerClicked(param: String, typeAds: String) {

        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
    }

    override fun onAdBannerClose(param: String, typeAds: String) {

        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
    }

    override fun onAdBannerFailed(param: String, typeAds: String) {

        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
        // GONE, unlike INVISIBLE, gives up the slot's layout space, so the screen closes the gap
        // left by a banner that failed.
        viewGroup.visibility = View.GONE
        LoggerAds.e("ConfigAds_ onAdBannerFailed")
        // onFail runs last, so the failure is already tracked and the slot already hidden when the
        // caller reacts.
        onFail()
    }

    override fun onAdBannerLoaded(param: String, typeAds: String) {

        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
        // The lookup is null-safe: a container without bannerAds_loading skips the cleanup and
        // still reaches callbackDone.
        viewGroup.findViewById<FrameLayout>(R.id.bannerAds_loading)?.let { layout ->
            layout.removeAllViews()
            layout.visibility = View.GONE
        }
        // A null callbackDone means the caller wants no load notification.
        callbackDone?.invoke()
    }

    override fun onAdImpression(param: String, typeAds: String) {

        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
    }

    override fun onAdBannerOpened(param: String, typeAds: String) {
    }
}
