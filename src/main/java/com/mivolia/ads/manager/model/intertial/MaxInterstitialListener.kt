/*
 * Receives AppLovin MAX interstitial events and mirrors them into two tracking channels,
 * logEventAds and trackingAllAds, while keeping the shared InterstitialAds state in step. Load
 * results set or clear the loading flag and the retry counter, and display events toggle the
 * showing flag. Load results, display failure and hiding are forwarded to the shared listener with
 * param and the MAX name.
 */
package com.mivolia.ads.manager.model.intertial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

/**
 * hostActivity is used for all tracking calls, and context only for loadBackupAds.
 */
class MaxInterstitialListener(
    private var hostActivity: Activity,
    private var param: String,
    private var interstitialAds: InterstitialAds,
    private var trackingScreen: String,
    private var context: Activity
) :
    MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.CLICKED, AdsName.AD_MAX.value, param)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MAX.value, param)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
        LoggerAds.d("InterstitialAds onAdDisplayFailed MAX:${param}")
        // A failed display clears the showing flag before notifying the listener.
        interstitialAds.setAdsShowing(false)
        interstitialAds.iListener.onAdShowFailed(param, AdsName.AD_MAX.value)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MAX.value, param)
        LoggerAds.d("InterstitialAds onAdDisplayed MAX:${param}")
        interstitialAds.setAdsShowing(true)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
    }

    override fun onAdHidden(ad: MaxAd) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MAX.value, param)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
        LoggerAds.d("InterstitialAds onAdHidden MAX:${param}")

        // The showing flag is cleared before onAdDismiss, so the listener sees no ad on screen.
        interstitialAds.setAdsShowing(false)
        interstitialAds.iListener.onAdDismiss(param, AdsName.AD_MAX.value)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.value, param)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.value)

        // The stored MAX ad is dropped. The retry counter rises by one for each failed load and is
        // reset to 0 in onAdLoaded, so two failures followed by a success give 1, 2, 0.
        interstitialAds.maxInterstitialAd = null
        LoggerAds.d("InterstitialAds onAdLoadFailed MAX:${param},error:${error}")
        interstitialAds.retryAttempt++

        interstitialAds.loadBackupAds(context, param)
        // The flags are cleared only after the backup load has been started, and the listener is
        // told last.
        interstitialAds.setAdsShowing(false)
        interstitialAds.mIsFullADsLoading = false
        interstitialAds.iListener.onAdFailed(param, AdsName.AD_MAX.value)
    }

    override fun onAdLoaded(ad: MaxAd) {
        TrackingManager.logEventAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_MAX.value, param)
        LoggerAds.d("InterstitialAds onAdLoaded MAX:${param}")
        // A successful load resets the retry counter and the loading flag before the listener is
        // notified.
        interstitialAds.retryAttempt = 0
        interstitialAds.mIsFullADsLoading = false
        interstitialAds.iListener.onAdLoaded(param, AdsName.AD_MAX.value)
        TrackingManager.trackingAllAds(hostActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.value)
    }
}
