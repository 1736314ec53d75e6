/*
 * Handles one app-open load for AdLoader3; constructing it starts the timeout, and whichever comes
 * first of load, failure and timeout reaches the AdLoadCallback. The callback and the timeout job
 * are held in Ref.ObjectRef holders shared with the caller. Each outcome sets the callback to
 * null, so any later outcome finds nothing to call.
 */
package com.google.ik_sdk.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The network SDK's answer to one app-open request: hands the loaded ad or the network's error to
 * the request's AdLoadCallback, unless loadTimeout (milliseconds) passed first.
 */
class LoadAdTask(
    private val loader: AdLoader3,
    private val callback: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitKey: String,
    private val jobTimeout: Ref.ObjectRef<Job?>,
    private val loadTimeout: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {

    init {
        callback.element?.timeoutMillis = loadTimeout.toLong()
        // For example, with loadTimeout 5000, an ad loaded at 3000 ms cancels this job. An ad
        // loaded at 6000 ms finds the callback already null and is not reported.
        jobTimeout.element = scope.launch {
            delay(loadTimeout.toLong())
            loader.logMessage("$adUnitKey load timeout")
            callback.element?.onTimeout(loader, loader.adNetwork)
            callback.element = null
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        jobTimeout.element?.cancel()
        // The id the ad reports is used first, with the configured unit id as a fallback.
        val loaded = IKSdkBaseLoadedAd(ad.adUnitId ?: adUnit.adUnitId, ad, adUnit.adPriority ?: 0, 0)
        callback.element?.onAdLoaded(loader, scope, loaded, loader.adNetwork)
        callback.element = null
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        jobTimeout.element?.cancel()
        callback.element?.onAdLoadFailed(loader, IKAdError(error), loader.adNetwork)
        callback.element = null
    }
}
