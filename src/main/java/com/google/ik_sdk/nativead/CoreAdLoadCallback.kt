/*
 * Turns Ad Manager's answer to one interstitial request into calls on the SDK's AdLoadCallback,
 * and races that answer against a timer started at construction. Whichever comes first (the timer,
 * the load or the failure) reports through childHolder and then empties it. Later arrivals then
 * find null and report nothing.
 */
package com.google.ik_sdk.nativead

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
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
 * Ad Manager's answer to one interstitial request: hands the loaded ad or the network's error to
 * the request's AdLoadCallback, unless sequence (the timeout, milliseconds) passed first.
 */
internal class CoreAdLoadCallback(
    private val adapter: AdLoader3,
    private val childHolder: Ref.ObjectRef<AdLoadCallback?>,
    private val token: String,
    private val innerJob: Ref.ObjectRef<Job?>,
    private val sequence: Int,
    private val uid: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdManagerInterstitialAdLoadCallback() {

    /**
     * The holder must already hold the callback when this object is built, because its timeout is
     * set here. For example, a sequence of 10000 fires onTimeout after 10 s unless an answer
     * cancels the job first.
     */
    init {
        childHolder.element?.timeoutMillis = sequence.toLong()
        innerJob.element = scope.launch {
            delay(sequence.toLong())
            adapter.logMessage("$token load timeout")
            childHolder.element?.onTimeout(adapter, adapter.adNetwork)
            childHolder.element = null
        }
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        innerJob.element?.cancel()
        // The unit id that the ad reports wins over the config's id. A missing priority counts as
        // 0.
        val loaded = IKSdkBaseLoadedAd(ad.adUnitId ?: uid.adUnitId, ad, uid.adPriority ?: 0, 0)
        childHolder.element?.onAdLoaded(adapter, scope, loaded, adapter.adNetwork)
        childHolder.element = null
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        innerJob.element?.cancel()
        childHolder.element?.onAdLoadFailed(adapter, IKAdError(error), adapter.adNetwork)
        childHolder.element = null
    }
}
