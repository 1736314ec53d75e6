/*
 * Runs when the first ad is shown and receives that ad's type as an Int. It logs the time elapsed
 * since startTimeMillis and starts FirstAdsShowUiTask on the main dispatcher with the same adType.
 * It then revalidates the cached ads and asks for an app update if auto-update is enabled.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity

import sdk.shared.support.FirstAdsShowUiTask
import sdk.shared.support.FirstAdsShowUpdateCallback
import sdk.shared.support.SdkLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstAdsShowTracker(
    private val startTimeMillis: Long,
    private val controller: BaseSdkController,
    private val activity: Activity?,
) : (Int) -> Unit {

    override fun invoke(adType: Int) {
        val endTime = System.currentTimeMillis()
        val totalDuration = endTime - startTimeMillis
        SdkLogger.log("ConfigAds_time First Ads showed =$totalDuration")
        controller.mConfigUiScope.launch(Dispatchers.Main, block = FirstAdsShowUiTask(startTimeMillis, activity, adType))
        // Exceptions from the cache check are discarded, so the auto-update branch is reached
        // either way. A null activity falls back to the application context.
        runCatching {
            controller.validCacheAds(
                activity
                    ?: BaseSdkApplication.getAppContext(),
            )
        }
        if (controller.mEnableAutoUpdate) {
            controller.checkUpdateApp(callback = FirstAdsShowUpdateCallback)
        }
    }
}
