/*
 * Loads and shows Ad Manager interstitial ads for the AD_MANAGER network on top of InterAdSource.
 * loadCoreAd checks the unit id and skips loading when checkAdReady reports an ad already ready.
 * Otherwise it starts AdManagerInterstitialAd.load on Main with a CoreAdLoadCallback and then
 * calls load on an AdLoadCallback. showAd later reads the cached ad with getCachedAd(8), using the
 * same key that loadCoreAd passes to checkAdReady. It attaches revenue tracking and
 * AppOpenCallback before showing the ad.
 */
package com.google.ik_sdk.nativead

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.ik_sdk.ads.AppOpenCallback
import com.google.ik_sdk.callback.AdEventListener as ShowAdsListener
import com.google.ik_sdk.inter.InterAdSource
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdManagerController : InterAdSource(AdNetwork.AD_MANAGER) {

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: ShowAdsListener
    ) {
        // This check runs before the coroutine is launched, so a call made while an ad is on
        // screen fails at once with OTHER_ADS_SHOWING and never reads the cache.
        if (isShowing) {
            logMessage("showAd is Ad showing")
            adsListener.onAdShowFailed(
                placement = adNetwork,
                screen = screen,
                scriptName = scriptName,
                error = IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            )
            return
        }
        // The cache lookup and show run on Main, and a failure inside the coroutine is reported
        // through adsListener rather than thrown.
        coroutineScope.launch(Dispatchers.Main) {
            val appOpenHolder = getCachedAd(8)
            val ad = appOpenHolder?.loadedAd as AdManagerInterstitialAd?
            if (appOpenHolder == null || ad == null) {
                logMessage("not valid Ad")
                adsListener.onAdShowFailed(
                    placement = adNetwork,
                    screen = screen,
                    scriptName = scriptName,
                    error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                )
                return@launch
            }

            // Both listeners are set before show(activity), so paid events and full-screen
            // callbacks from this showing reach revenue tracking and adsListener.
            ad.onPaidEventListener = createPaidEventListener(ad)
            logMessage("showAd start show")
            ad.fullScreenContentCallback =
                AppOpenCallback(this@AdManagerController, adsListener, screen, appOpenHolder)
            ad.show(activity)
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        data: IKAdUnitDto,
        token: String,
        fuid: String,
        sequence: Int,
        size: IKSdkViewSize?,
        viewDef: Boolean,
        listener: AdLoadListener
    ) {
        logMessage("loadCoreAd pre start")
        val unit = data.adUnitId?.trim()
        // Because the id is trimmed first, an id made only of spaces fails with UNIT_AD_NOT_VALID,
        // the same as a null id.
        if (unit.isNullOrBlank()) {
            listener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0 when checkAdReady decides whether a ready
        // ad makes this load unnecessary.
        val adPriority = data.adPriority ?: 0
        val cacheSize = data.cacheSize ?: 0
        if (checkAdReady(adPriority, cacheSize, 8)) {
            listener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")
        // The Ref.ObjectRef holders let CoreAdLoadCallback work with the same AdLoadCallback and
        // Job references that this method holds.
        val loadHolder = Ref.ObjectRef<AdLoadCallback?>()
        loadHolder.element =
            AdLoadCallback(adNetwork, data, listener)
        val adLoadJob = Ref.ObjectRef<Job?>()
        val appOpenLoadCallback = CoreAdLoadCallback(
            adapter = this@AdManagerController,
            childHolder = loadHolder,
            token = token,
            innerJob = adLoadJob,
            sequence = sequence,
            uid = data,
            scope = scope
        )
        val adRequest = AdManagerAdRequest.Builder().build()
        // Only the SDK load call is switched to Main. It starts the request asynchronously, so
        // execution continues to the AdLoadCallback load call before any ad arrives.
        withContext(Dispatchers.Main) {
            AdManagerInterstitialAd.load(
                context,
                unit,
                adRequest,
                appOpenLoadCallback
            )
        }
        loadHolder.element?.load(this@AdManagerController, token)
    }

    fun createPaidEventListener(
        ad: AdManagerInterstitialAd?
    ): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros divided by 1,000,000 gives currency units; for example, 1,250,000 micros
            // becomes 1.25 in currencyCode. Adjust and AdRevenueTracker both receive this same
            // amount.
            adRevenue.setRevenue(
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode
            )

            AdRevenueTracker.postToTracker(
                placement = adNetwork,
                revenueAmount = adValue.valueMicros.toDouble() / 1000000,
                currency = adValue.currencyCode,
                unitAd = ad?.adUnitId ?: "unknown",
                network = ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                type = "inter"
            )
            Adjust.trackAdRevenue(adRevenue)
        }
    }
}
