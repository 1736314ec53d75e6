/*
 * Picks one reward ad source from a priority list and shows it. All of this runs under a mutex
 * shared through RewardAdManager.instance, so only one invoke does the pick-and-show at a time. It
 * first calls RewardAdManager.load for three networks, then selects an entry. It dispatches on
 * that entry's adsName to the matching controller's showAd, and keeps the lock until a one-second
 * job stored in jobHolder finishes.
 */
package com.google.ik_sdk.reward

import android.app.Activity
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdCallback2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Holds everything one show attempt needs; the outcome reaches the caller through callback, not
 * through a return value.
 */
class AdsLoadCoroutine(
    private val list: ArrayList<SDKAdPriorityDto>,
    private val jobHolder: JobHolder<Any?>,
    private val listener: AdCallback2?,
    private val activity: Activity,
    private val adUnitName: String,
    private val callback: AdEventListener
) {
    /**
     * A call that arrives while another holds the mutex suspends until the lock is released, so
     * show attempts run one after another.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        RewardAdManager.instance.mutex.withLock {
            RewardAdManager.load(list, AdNetwork.AD_MOB, 8)
            RewardAdManager.load(list, AdNetwork.AD_MANAGER, 8)
            RewardAdManager.load(list, AdNetwork.AD_MAX, 8)
            // Among the entries with the top ad priority, take the one with the highest show priority
            val maxPriority = list.maxByOrNull { it.adPriority }
            // Example: adPriority 3, 5, 5 with showPriority 1, 2, 7 keeps the two entries at 5,
            // and the next line picks the one with showPriority 7; on ties maxByOrNull returns the
            // first.
            val candidates = list.filter { it.adPriority >= (maxPriority?.adPriority ?: 0) }
            // candidates is empty only when list is empty, so this fallback then gives null and
            // the else branch runs.
            val selectedResult: SDKAdPriorityDto? = candidates.maxByOrNull { it.showPriority } ?: list.firstOrNull()
            DebugLog.logWhenEnabled("RewardController_", RewardControllerLog)

            // Compares the entry's adsName string with each AdNetwork value; a name that matches
            // none also goes to else.
            when (selectedResult?.adsName) {
                AdNetwork.AD_MOB.value -> {
                    // Joined below, so the lock is held for at least one second
                    jobHolder.value = scope.launch { delay(1000L) }
                    selectedResult.let {
                        it.showPriority
                    }
                    listener?.awaitReady()
                    RewardAdManager.adMobController.let {
                        // The cache key comes from the same controller that shows the ad.
                        it.showAd(scope, activity, adUnitName, it.getCacheKey(), callback)
                    }

                    (jobHolder.value as Job?)?.join()
                }

                AdNetwork.AD_MANAGER.value -> {
                    jobHolder.value = scope.launch { delay(1000L) }
                    selectedResult.let {
                        it.showPriority
                    }
                    listener?.awaitReady()
                    // Unlike the AdMob controller this one is nullable, so when it is missing
                    // showAd is skipped and the lock is still held for the delay.
                    RewardAdManager.adManagerController?.let {
                        it.showAd(scope, activity, adUnitName, it.getCacheKey(), callback)
                    }

                    (jobHolder.value as Job?)?.join()
                }

                AdNetwork.AD_MAX.value -> {
                    jobHolder.value = scope.launch { delay(1000L) }
                    listener?.awaitReady()
                    // If there is no MAX adapter, nothing is shown and callback is not called here,
                    // yet the lock is still held for the delay.
                    RewardAdManager.maxController?.let {
                        it.showAd(scope, activity, adUnitName, it.getCacheKey(), callback)
                    }

                    (jobHolder.value as Job?)?.join()
                }

                else -> {
                    DebugLog.logWhenEnabled("RewardController_", NoAdLog)
                    // Reports the failure through callback, because no branch can show an ad.
                    callback.onAdShowFailed("", adUnitName, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
            }
        }
    }
}
