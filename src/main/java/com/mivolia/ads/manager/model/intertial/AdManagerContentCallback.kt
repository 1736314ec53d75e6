/*
 * Reports the full-screen lifecycle of an Ad Manager interstitial. Each callback sends the event
 * to two tracking channels: trackingAllAds, keyed by trackingScreen, and logEventAds, keyed by
 * params. Dismissal and show failure are also forwarded to the shared InterstitialAds listener
 * with the same params. Only dismissal changes shared state, by clearing the showing flag.
 */
package com.mivolia.ads.manager.model.intertial

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

/**
 * params is passed back to the listener and to logEventAds, while trackingScreen goes only to
 * trackingAllAds.
 */
class AdManagerContentCallback(
    private var interstitialAds: InterstitialAds,
    private var params: String, private var context: Context, private var
    trackingScreen: String,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Cleared before the listener is called, so its onAdDismiss handler already sees no ad
        // showing.
        interstitialAds.setAdsShowing(false)
        TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)

        interstitialAds.iListener.onAdDismiss(params, AdsName.AD_MANAGER.value)
        LoggerAds.d("InterstitialAds onAdDismissedFullScreenContent: AD_MANAGER ")
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.value, params)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show notifies the listener but leaves the showing flag unchanged.
        interstitialAds.iListener.onAdShowFailed(params, AdsName.AD_MANAGER.value)
        LoggerAds.d("InterstitialAds onAdFailedToShowFullScreenContent ${AdsName.AD_MANAGER.value} error:${adError} ")
        TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.value, params)

    }

    /**
     * Records SHOWED on both channels; unlike dismissal, no shared flag is set here.
     */
    override fun onAdShowedFullScreenContent() {
        LoggerAds.d("InterstitialAds onAdShowedFullScreenContent: AD_MANAGER ")
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.value, params)
        TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
    }

    /**
     * Clicks go to trackingAllAds only; no logEventAds entry is written for them.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_MANAGER.value, params)
        TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
    }
}
