/*
 * Loads and shows Ad Manager app-open ads. loadCoreAd rejects a blank unit and skips the request
 * when checkAdReady reports an ad already in hand. Otherwise it sends AppOpenAd.load with a
 * LoadAdTask that shares a callback slot and a timeout-job slot. showAd takes the cached ad with
 * the same 4 that was given to checkAdReady, and shows it with an AppOpenCallback wired to the
 * caller's listener.
 */
package com.google.ik_sdk.nativead

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.ads.AppOpenCallback
import com.google.ik_sdk.ads.LoadAdTask
import com.google.ik_sdk.appopen.OpenAdAdapter
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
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

/**
 * App-open ads from Google Ad Manager: the same app-open format as AdMob, requested with an Ad
 * Manager request.
 */
class AdManagerAdapter : OpenAdAdapter(AdNetwork.AD_MANAGER) {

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
        // The id is trimmed so that one made only of spaces counts as blank. A null or blank id
        // fails at once with UNIT_AD_NOT_VALID and nothing is requested.
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        if (checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 4)) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        // The callback is held in a shared Ref slot that goes to LoadAdTask, so the load call at
        // the end sees whatever LoadAdTask leaves there.
        val callback = Ref.ObjectRef<AdLoadCallback?>()
        callback.element = AdLoadCallback(adNetwork, adUnit, adLoadCallback)
        val jobTimeout = Ref.ObjectRef<Job?>()
        val task = LoadAdTask(this, callback, adUnitKey, jobTimeout, loadTimeout, adUnit, scope)
        // AppOpenAd.load is called on the main thread, as the Mobile Ads SDK requires. This block
        // returns once the request is sent, not when the ad arrives.
        withContext(Dispatchers.Main) {
            AppOpenAd.load(context, adUnitId, AdManagerAdRequest.Builder().build(), task)
        }
        callback.element?.load(this, adUnitKey)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // This check comes first, so a show while another ad is on screen fails with
            // OTHER_ADS_SHOWING even when an ad is cached.
            if (isShowing) {
                adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
                return@launch
            }
            val loaded = getCachedAd(4)
            val ad = loaded?.loadedAd as AppOpenAd?
            if (loaded == null || ad == null) {
                adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            ad.fullScreenContentCallback = AppOpenCallback(this@AdManagerAdapter, adsListener, scriptName, loaded)
            ad.show(activity)
        }
    }
}
