/*
 * Routes the outcome of loading one ad into state shared through Ref cells. Both outcomes first
 * mark the load done and cancel the timeout job and the scope held in lock. A failure goes to the
 * current listener when over quota, and otherwise to the original listener. A success either
 * stores the ad in the loader or forwards it to the original listener.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

internal class SingleAdLoadListener3(
    private val loader:            AdLoader3,
    private val isOverQuota:       Ref.BooleanRef,
    private val currentListener:   Ref.ObjectRef<Any?>,   // current AdLoadCallback2
    private val originalListener:  Ref.ObjectRef<Any?>,   // original AdLoadCallback2
    private val isLoadDone:        Ref.BooleanRef,
    private val timeoutJob:        Ref.ObjectRef<Any?>,
    private val lock:              Ref.ObjectRef<Any?>,
    private val isQuotaListener:   Ref.BooleanRef
) : AdLoadListener {

    // A network's load reports through the two-argument forms, which carry the network's name.
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}

    override fun onLoadFail(adNetwork: String, error: IKAdError) {
        loader.logMessage("loadSingleAd onAdFailedToLoad $error")
        // runCatching swallows any exception thrown while cancelling, so the reporting below still
        // runs.
        runCatching {
            // A timeout check that reads this flag will then skip its own report.
            isLoadDone.element = true
            (timeoutJob.element as Job?)?.cancel()
            (lock.element       as CoroutineScope?)?.cancel()
        }
        if (isOverQuota.element) {
            (currentListener.element as AdLoadCallback2?)?.onAdLoadFailed(error, adNetwork)
        } else {
            (originalListener.element as AdLoadCallback2?)?.onAdLoadFailed(error, adNetwork)
        }
        // After clearing, a repeated failure or a later success finds no original listener to
        // call.
        originalListener.element = null
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.logMessage("loadSingleAd onAdLoaded")
        runCatching {
            isLoadDone.element = true
            (timeoutJob.element as Job?)?.cancel()
            (lock.element       as CoroutineScope?)?.cancel()
        }
        // Because currentListener is cleared before the branch, it is never told of a success.
        currentListener.element = null
        if (isQuotaListener.element) {
            // When isQuotaListener is set, the ad is only kept in the loader and no listener is
            // called here.
            loader.addLoadedAd(ad)
        } else {
            (originalListener.element as AdLoadCallback2?)?.onAdLoaded(ad, adNetwork)
        }
    }
}
