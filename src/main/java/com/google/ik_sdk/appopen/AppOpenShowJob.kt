/*
 * Under the shared OpenAdManager mutex, gathers loaded app-open ads from four networks into one
 * list and picks a single entry. It waits on the loader if one is given, then launches the
 * matching adapter's showAd on the main dispatcher. If no network name matches, it reports
 * NO_AD_FROM_SERVER through the callback. Before releasing the lock, it joins whatever Job jobRef
 * holds.
 */
package com.google.ik_sdk.appopen

import android.app.Activity
import app.media.JobHolder
import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * ads is the candidate list passed to every collectLoadedAds call and then read for selection;
 * callback receives the show outcome.
 */
class AppOpenShowJob(
    private val ads: ArrayList<SDKAdPriorityDto>,
    private val jobRef: JobHolder<Any?>,
    private val loader: AdCallback2?,
    private val activity: Activity,
    private val placement: String,
    private val callback: AppOpenCallback,
    private val manager: OpenAdManager,
) {
    /**
     * The lock is held for the whole call, including loader waits and the final join, so
     * concurrent show attempts run one after another.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        OpenAdManager.mutex.withLock {
            // These calls run before selection, so the choice below reads ads only after all four
            // networks have been passed through collectLoadedAds.
            manager.collectLoadedAds(
                ads, AdNetwork.AD_MOB, 4
            )
            manager.collectLoadedAds(
                ads, AdNetwork.AD_MANAGER, 4
            )
            manager.collectLoadedAds(
                ads,
                AdNetwork.AD_MAX,
                4
            )
            manager.collectLoadedAds(
                ads,
                AdNetwork.AD_IK,
                4
            )

            // Chọn quảng cáo có adPriority cao nhất, sau đó showPriority cao nhất.
            val maxAdsPriority = ads.maxByOrNull { it.adPriority }?.adPriority ?: 0
            // Example: adPriority [2,5,5] with showPriority [9,1,3] gives a max of 5; the filter
            // keeps both 5s, and the entry with showPriority 3 wins. An empty list gives a max of
            // 0 and a null result.
            val adsPriorityBest =
                ads.filter { it.adPriority >= maxAdsPriority }.maxByOrNull { it.showPriority }
            // adsPriorityBest is null only when ads is empty, and then this fallback is null too,
            // which leads to the else branch.
            val adsShow = adsPriorityBest ?: ads.firstOrNull()
            val adsNetworkHaveAds = adsShow?.adsName

            jobRef.value = scope.launch { }
            DebugLog.log("AppOpenController_") { "showAd" }
            // Compares adsName against each network's value string; a null or unknown name falls
            // to else.
            when (adsNetworkHaveAds) {
                AdNetwork.AD_MOB.value -> {
                    loader?.let {
                        adsShow?.showPriority
                        // awaitReady suspends while the mutex is still held.
                        it.awaitReady()
                    }
                    OpenAdManager.getAdMobAdapter().let {
                        // invoke does not wait for this launch; showAd gets the launched
                        // coroutine's scope as its first argument.
                        scope.launch(Dispatchers.Main) {
                            it.showAd(this, activity, placement, it.getCacheKey(), callback)
                        }
                    }
                }

                AdNetwork.AD_MANAGER.value -> {
                    loader?.let {
                        adsShow?.showPriority
                        it.awaitReady()
                    }
                    OpenAdManager.getAdManagerAdapter().let {
                        scope.launch(Dispatchers.Main) {
                            it.showAd(this, activity, placement, it.getCacheKey(), callback)
                        }
                    }
                }

                AdNetwork.AD_IK.value -> {
                    loader?.let {
                        adsShow?.showPriority
                        it.awaitReady()
                    }
                    // If this adapter getter returns null, nothing is shown and callback gets no
                    // call.
                    OpenAdManager.getIkAdapter()?.let {
                        scope.launch(Dispatchers.Main) {
                            it.showAd(this, activity, placement, it.getCacheKey(), callback)
                        }
                    }
                }

                AdNetwork.AD_MAX.value -> {
                    // Unlike the other branches, this one calls awaitReady directly through the
                    // safe call.
                    loader?.awaitReady()
                    OpenAdManager.getMaxAdapter()?.let {
                        scope.launch(Dispatchers.Main) {
                            it.showAd(this, activity, placement, it.getCacheKey(), callback)
                        }
                    }
                }

                else -> {
                    // The first and third arguments are passed empty.
                    callback.onAdShowFailed(
                        "",
                        placement,
                        "",
                        IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                    )
                    DebugLog.log("AppOpenController_") { "showAd: no ad from server" }
                }
            }
            (jobRef.value as Job?)?.join()
        }
    }
}
