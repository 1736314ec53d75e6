/*
 * Decides whether full-screen ads should be held back. It returns true when an interstitial,
 * app-open or reward ad is already showing. It also returns true when any activity tracked by
 * SdkInitializer has a class name containing an entry of NclConfigCache.cache, ignoring case.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.lifecycle.SdkInitializer
import com.google.ik_sdk.reward.RewardAdManager

class ExcludedActivityChecker {
    suspend fun invoke(): Boolean {
        // Skip if any ad is currently presented
        val interShowing = InterController.isShowing
        val openShowing = OpenAdManager.isShowing
        val rewardShowing = RewardAdManager.isShowing

        if (interShowing || openShowing || rewardShowing) {
            return true
        }

        // Activities tracked by SdkInitializer
        val currentActivity = runCatching {
            // A failure while filtering yields null, which the check below treats the same as an
            // empty collection.
            SdkInitializer.filterEntries(NonNullValueFilter.INSTANCE as (Map.Entry<String, Activity?>) -> Boolean).values
        }.getOrNull()

        DebugLog.logWhenEnabled("CoreController_", LogOtherAdsShowing(currentActivity))

        // Check if any tracked activity is in the exclusion list
        if (currentActivity == null || currentActivity.isEmpty()) {
            return false
        }

        // Matching is by substring, so an entry "splash" matches a class named
        // com.example.SplashActivity.
        return currentActivity.any { activity ->
            NclConfigCache.cache.any { excluded ->
                (activity as Activity?)?.javaClass?.name?.contains(excluded, ignoreCase = true) == true
            }
        }
    }
}
