package com.google.ik_sdk.reward

import android.app.Activity
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Picks one ad network entry from list and starts it, all under the mutex shared through
 * RewardAdManager.instance, so runs holding that mutex never overlap.
 */
class AdsLoadCoroutine(
    private val list: ArrayList<SDKAdPriorityDto>,
    private val jobHolder: JobHolder<Any?>,
    private val listener: AdShowListener?,
    private val activity: Activity,
    private val adUnitName: String,
    private val callback: AdsListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RewardAdManager.instance.mutex.withLock {
            RewardAdManager.load(list, AdNetwork.AD_MOB, 8)
            RewardAdManager.load(list, AdNetwork.AD_MANAGER, 8)
            RewardAdManager.load(list, AdNetwork.AD_MAX, 8)
            // Among the entries with the top ad priority, take the one with the highest show priority
            val maxPriority = list.maxByOrNull { it.adPriority }
            // The >= keeps every entry tied at the top priority. Example: adPriority 2, 5, 5 with
            // showPriority 9, 1, 3 selects the entry with 5 and 3.
            val candidates = list.filter { it.adPriority >= (maxPriority?.adPriority ?: 0) }
            // A non-empty list always yields candidates, so the fallback only applies to an empty
            // list, gives null and reaches the else branch.
            val selectedResult: SDKAdPriorityDto? = candidates.maxByOrNull { it.showPriority } ?: list.firstOrNull()
            DebugLog.logWhenEnabled("RewardController_", RewardControllerLog)

            when (selectedResult?.adsName) {
                AdNetwork.AD_MOB.value -> {
                    // Joined below, so the lock is held for at least one second
                    jobHolder.job = scope.launch { delay(1000L) }
                    selectedResult.let {
                        it.showPriority
                    }
                    // The listener is told before the network call is made.
                    listener?.showAd()
                    RewardAdManager.adMobSource.value.load(
                        scope = scope,
                        activity = activity,
                        adUnitId = adUnitName,
                        callback = callback
                    )

                    jobHolder.job?.join()
                }

                AdNetwork.AD_MANAGER.value -> {
                    jobHolder.job = scope.launch { delay(1000L) }
                    selectedResult.let {
                        it.showPriority
                    }
                    listener?.showAd()
                    RewardAdManager.managerSource.value.showAd(
                        scope = scope,
                        activity = activity,
                        adUnitId = adUnitName,
                        callback = callback
                    )

                    jobHolder.job?.join()
                }

                AdNetwork.AD_MAX.value -> {
                    jobHolder.job = scope.launch { delay(1000L) }
                    listener?.showAd()
                    // If maxSource holds null, nothing is loaded and callback is not called here,
                    // yet the lock is still held for the delay.
                    RewardAdManager.maxSource.value?.load(
                        scope = scope,
                        activity = activity,
                        adUnitId = adUnitName,
                        callback = callback
                    )

                    jobHolder.job?.join()
                }

                else -> {
                    DebugLog.logWhenEnabled("RewardController_", NoAdLog)
                    callback.onAdFailed("", adUnitName, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
            }
        }
    }
}
