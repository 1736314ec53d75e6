/*
 * Loads AdMob app-open ads for the OpenAdAdapter base and reports their paid revenue. loadCoreAd
 * rejects a unit that is blank or that the base already reports as ready. Otherwise it starts
 * AppOpenAd.load on the main thread with a LoadAdTask that shares Ref holders for the load
 * callback and a timeout job. Showing goes through ShowAppOpenAction, whose paid listener from
 * createPaidEventListener sends each paid event to both AdRevenueTracker and Adjust.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.appopen.OpenAdAdapter
import com.google.ik_sdk.callback.AdEventListener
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

class AdMobLoader : OpenAdAdapter(AdNetwork.AD_MOB) {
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
        // Trimming first makes an id of only spaces fail the blank check below, and the trimmed id
        // is the one that gets loaded.
        val adUnitId = adUnit.adUnitId?.trim()

        if (adUnitId.isNullOrBlank()) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }

        // Missing values count as 0 for checkAdReady, and a true result refuses the load with
        // READY_CURRENT_AD.
        val adPriority = adUnit.adPriority ?: 0
        val adCacheSize = adUnit.cacheSize ?: 0

        if (checkAdReady(adPriority, adCacheSize, 4)) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")

        // The Ref holders let LoadAdTask and this method share one callback and one timeout job.
        val callback = Ref.ObjectRef<AdLoadCallback?>()
        callback.element = AdLoadCallback(adNetwork, adUnit, adLoadCallback)

        val jobTimeout = Ref.ObjectRef<Job?>()
        val adLoadOption = LoadAdTask(
            this@AdMobLoader,
            callback,
            adUnitKey,
            jobTimeout,
            loadTimeout,
            adUnit,
            scope,
        )

        val request = AdRequest
            .Builder()
            .build()

        // The Google Mobile Ads load call is made on the main thread.
        withContext(Dispatchers.Main) {
            AppOpenAd.load(
                context,
                adUnitId,
                request,
                adLoadOption
            )
        }
        // AppOpenAd.load returns before the ad arrives, so this runs as soon as the request is
        // issued, and it is skipped if the shared reference is null.
        callback.element?.load(this@AdMobLoader, adUnitKey)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        // scriptName is passed in the adUnitKey position of ShowAppOpenAction.
        coroutineScope.launch(Dispatchers.Main) {
            ShowAppOpenAction(this@AdMobLoader, adsListener, scriptName, activity).show()
        }
    }

    fun createPaidEventListener(ad: AppOpenAd?): OnPaidEventListener {
        // The lambda captures this ad, so each paid event is reported with that ad's unit id and
        // mediation adapter.
        return OnPaidEventListener { adValue: AdValue ->
            reportPaidEvent(ad, adValue)
        }
    }

    private fun reportPaidEvent(ad: AppOpenAd?, adValue: AdValue) {
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // AdValue gives revenue in micros, so 1_500_000 micros divided by 1e6 gives 1.5 in
        // currencyCode.
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)


        // The same converted revenue is sent here, and the unit and mediation fields fall back to
        // "unknown" when the ad or its response info is null.
        AdRevenueTracker.track(
            adId = adNetwork,
            revenue = adValue.valueMicros / 1e6,
            currency = adValue.currencyCode,
            adUnit = ad?.adUnitId ?: "unknown",
            mediation = ad?.responseInfo?.mediationAdapterClassName?: "unknown",
            adType = "open",
        )

        Adjust.trackAdRevenue(adjustAdRevenue)
    }
}
