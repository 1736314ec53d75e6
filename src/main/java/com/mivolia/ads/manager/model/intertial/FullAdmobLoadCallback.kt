/*
 * Handles the result of an AdMob interstitial load and, on success, attaches revenue reporting and
 * show-time callbacks to the loaded ad. A failure clears the loading flag, starts the backup load
 * through InterstitialAds.loadBackupAds and drops any stored ad. A success stores the ad in
 * objectLoadAdmob, attaches a paid-event listener and a FullScreenContentCallback, and notifies
 * the listener. The InterstitialAds instance is shared state: its loading flag, stored ad and
 * showing flag are all written from here.
 */
package com.mivolia.ads.manager.model.intertial

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

/**
 * context feeds logEventAds and loadBackupAds, while trackingActivity feeds trackingAllAds and
 * paid-revenue tracking; screen is the key passed back to the listener.
 */
class FullAdmobLoadCallback(
    private var interstitialAds: InterstitialAds,
    private var screen: String,
    private var context: Activity,
    private var trackingActivity: Activity,
    private var trackingScreen: String
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        LoggerAds.d("InterstitialAds onAdFailedToLoad: Admob " + loadAdError.message + "\n" + loadAdError)
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen)
        TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value)

        // The loading flag is reset before the backup load starts, and the stored AdMob ad is
        // nulled only after the listener hears of the failure.
        interstitialAds.mIsFullADsLoading = false
        interstitialAds.loadBackupAds(context, screen)
        interstitialAds.iListener.onAdFailed(screen, AdsName.AD_MOB.value)
        interstitialAds.objectLoadAdmob = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAds.objectLoadAdmob = interstitialAd
        // The paid listener is attached through the stored reference, which was just set to this
        // same ad.
        interstitialAds.objectLoadAdmob?.setOnPaidEventListener {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // Revenue arrives in micros: a valueMicros of 1500000 becomes 1.5 in the reported
            // currency, the same figure given to trackingCustomPaidAd.
            adjustAdRevenue.setRevenue(it.valueMicros.toDouble() / 1000000.0, it.currencyCode)
            // A null mediation adapter class name is reported as the string unknown.
            TrackingManager.trackingCustomPaidAd(trackingActivity, AdsPlatformName.AD_MOB, (it.valueMicros.toDouble() / 1000000.0), it.currencyCode,
                interstitialAd.adUnitId,interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown", AdsPlatformFormatName.INTERSTITIAL
            )
            Adjust.trackAdRevenue(adjustAdRevenue)

            // CustomAdjust receives the raw micros value rather than the converted amount.
            CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
        }

        LoggerAds.d("InterstitialAds onAdLoaded: $screen")
        TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen)
        TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value)

        // The loading flag is cleared before onAdLoaded, so the listener sees the load as
        // finished.
        interstitialAds.mIsFullADsLoading = false
        interstitialAds.iListener.onAdLoaded(screen, AdsName.AD_MOB.value)

        // Show-time events for this ad are reported under the AdMob name; unlike the Ad Manager
        // callback, a showed event also marks the ad as showing, and dismissal clears it again.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAds.setAdsShowing(false)
                TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
                interstitialAds.iListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                LoggerAds.d("InterstitialAds onAdDismissedFullScreenContent: Admob ")
                TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, screen)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A show failure notifies the listener but does not touch the showing flag.
                interstitialAds.iListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MOB.value, screen)
                TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
                LoggerAds.d("InterstitialAds onAdFailedToShowFullScreenContent ${AdsName.AD_MOB.value} error:${adError} ")
            }

            override fun onAdShowedFullScreenContent() {
                LoggerAds.d("InterstitialAds onAdShowedFullScreenContent: Admob ")
                TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, screen)
                interstitialAds.setAdsShowing(true)
                TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
            }

            // Clicks are tracked through trackingAllAds only.
            override fun onAdClicked() {
                super.onAdClicked()
                TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
            }

            override fun onAdImpression() {
                TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value, screen)
                TrackingManager.trackingAllAds(trackingActivity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
            }
        }
    }
}
