/*
 * Loads and shows AdMob interstitials through the InterAdSource base. A load first checks the unit
 * id and the base's ready check. It then starts a timeout coroutine and issues InterstitialAd.load
 * on the main thread, and the AdLoadCallback receives the loaded ad, the error or the timeout. A
 * show is refused while this source is already showing; otherwise it is passed to
 * ShowInterstitialAction.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.inter.InterAdSource
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Interstitial ads from AdMob.
 */
class AdCreator : InterAdSource(AdNetwork.AD_MOB) {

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
        logMessage("loadCoreAd pre start")
        // The id is trimmed first, so an id of only spaces counts as blank and fails with
        // UNIT_AD_NOT_VALID before any network call.
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // A missing priority or cache size counts as 0. When the base reports true for these
        // values, no new request is made.
        if (checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        val callback = AdLoadCallback(adNetwork, adUnit, adLoadCallback)
        callback.timeoutMillis = loadTimeout.toLong()
        // The timeout is launched in the caller's scope before the request, so it counts from now.
        // For example, with loadTimeout 5000, onTimeout runs 5000 ms later unless a result cancels
        // the job first.
        val timeout = scope.launch {
            delay(callback.timeoutMillis)
            callback.onTimeout(this@AdCreator, adNetwork)
        }
        // The Mobile Ads SDK expects load to be called on the main thread, so the request is
        // issued inside Dispatchers.Main.
        withContext(Dispatchers.Main) {
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    timeout.cancel()
                    // The cached entry holds the trimmed id and the InterstitialAd object itself,
                    // with a missing priority stored as 0.
                    callback.onAdLoaded(
                        this@AdCreator, scope,
                        IKSdkBaseLoadedAd(adUnitId, ad, adUnit.adPriority ?: 0, 0), adNetwork
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    timeout.cancel()
                    callback.onAdLoadFailed(this@AdCreator, IKAdError(error), adNetwork)
                }
            })
        }
        // InterstitialAd.load returns at once, so this line runs after the request is sent, not
        // after its result arrives.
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
            if (isShowing) {
                adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
                return@launch
            }
            ShowInterstitialAction(this@AdCreator, adsListener, scriptName, screen, activity).show()
        }
    }

    fun createPaidEventListener(ad: InterstitialAd?): OnPaidEventListener = OnPaidEventListener { adValue ->
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit, so 1,250,000 micros becomes 1.25.
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)
        // A null ad, unit id or adapter class name is reported as "unknown" instead of the event
        // being skipped.
        AdRevenueTracker.track(
            adId = adNetwork,
            revenue = adValue.valueMicros / 1e6,
            currency = adValue.currencyCode,
            adUnit = ad?.adUnitId ?: "unknown",
            mediation = ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            adType = "inter",
        )
        Adjust.trackAdRevenue(adjustAdRevenue)
    }
}
