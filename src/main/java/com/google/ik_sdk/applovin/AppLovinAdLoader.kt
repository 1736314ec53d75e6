/*
 * Loads and shows AppLovin MAX interstitials through the InterAdSource base. Loading checks the
 * unit id and the ready check, then builds a MaxInterstitialAd on the main thread. Its listener
 * turns MAX's load result into AdLoadCallback calls. Showing takes the cached ad, replaces its
 * listener with one that reports display events to the show's AdEventListener and keeps isShowing
 * in step, then displays the ad.
 */
package com.google.ik_sdk.applovin

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.inter.InterAdSource
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Interstitial ads from AppLovin MAX.
 */
class AppLovinAdLoader : InterAdSource(AdNetwork.AD_MAX) {

    override suspend fun loadCoreAd(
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
        val adUnitId = adUnit.adUnitId?.trim()
        // A trimmed id that is empty or blank fails with UNIT_AD_NOT_VALID, and no MAX object is
        // created.
        if (adUnitId.isNullOrBlank()) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // A missing priority or cache size counts as 0. If the base check returns true, the
        // request is refused with READY_CURRENT_AD.
        if (checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        val callback = AdLoadCallback(adNetwork, adUnit, adLoadCallback)
        withContext(Dispatchers.Main) {
            val ad = MaxInterstitialAd(adUnitId, context)
            // The listener is set before loadAd so the load result cannot be missed. Its display
            // methods do nothing here because showAd installs its own listener.
            ad.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {
                    // The cache entry keeps the MaxInterstitialAd object itself, which showAd
                    // later casts back.
                    callback.onAdLoaded(
                        this@AppLovinAdLoader, scope,
                        IKSdkBaseLoadedAd(adUnitId, ad, adUnit.adPriority ?: 0, 0), adNetwork
                    )
                }

                override fun onAdLoadFailed(unitId: String, error: MaxError) {
                    callback.onAdLoadFailed(this@AppLovinAdLoader, IKAdError(error.code, error.message), adNetwork)
                }

                override fun onAdDisplayed(maxAd: MaxAd) {}
                override fun onAdHidden(maxAd: MaxAd) {}
                override fun onAdClicked(maxAd: MaxAd) {}
                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
            })
            ad.loadAd()
        }
        // loadAd only starts the request, so this runs once the request is sent, before MAX
        // reports a result.
        callback.load(this, adUnitKey)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            val loaded = getCachedAd(8)
            // The cast expects the cached object to be a MaxInterstitialAd; a non-null object of
            // any other type throws here.
            val ad = loaded?.loadedAd as MaxInterstitialAd?
            if (isShowing || loaded == null || ad == null || !ad.isReady) {
                // Any of these ends in NOT_VALID_ADS_TO_SHOW: a show already in progress, an empty
                // cache, or an ad that MAX does not report as ready.
                adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            val uuid = loaded.uuid ?: ""
            // Replacing the load listener sends this ad's display events to this show's
            // adsListener. The load methods are left empty because loading has finished.
            ad.setListener(object : MaxAdListener {
                override fun onAdDisplayed(maxAd: MaxAd) {
                    isShowing = true
                    adsListener.onAdShown(adNetwork, screen, scriptName, 0, uuid)
                }

                override fun onAdHidden(maxAd: MaxAd) {
                    isShowing = false
                    adsListener.onAdDismissed(adNetwork, screen, scriptName, uuid)
                }

                override fun onAdClicked(maxAd: MaxAd) {
                    adsListener.onAdClicked(adNetwork, screen, scriptName, uuid)
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                    isShowing = false
                    adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(error.code, error.message))
                }

                override fun onAdLoaded(maxAd: MaxAd) {}
                override fun onAdLoadFailed(unitId: String, error: MaxError) {}
            })
            ad.showAd(activity)
        }
    }
}
