/*
 * Runs when the first ad fails to show. It logs how long that took since startTimeMillis, starts
 * FirstAdsFailUiTask on the main dispatcher in the controller's UI scope, revalidates the cached
 * ads, and then asks for an app update if auto-update is enabled.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity

import sdk.shared.support.FirstAdsFailUiTask
import sdk.shared.support.FirstAdsFailUpdateCallback
import sdk.shared.support.SdkLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstAdsFailTracker(
    private val startTimeMillis: Long,
    private val controller: BaseSdkController,
    private val activity: Activity?,
) : () -> Unit {

    override fun invoke() {
        val endTime = System.currentTimeMillis()
        val totalDuration = endTime - startTimeMillis
        SdkLogger.log("ConfigAds_time First Ads fail =$totalDuration")
        controller.mConfigUiScope.launch(Dispatchers.Main, block = FirstAdsFailUiTask(startTimeMillis, activity))
        // Any exception from the cache check is swallowed, so the update check below still runs.
        // When no activity was given, the application context is used instead.
        runCatching {
            controller.validCacheAds(
                activity
                    ?: BaseSdkApplication.getAppContext(),
            )
        }
        if (controller.mEnableAutoUpdate) {
            controller.checkUpdateApp(callback = FirstAdsFailUpdateCallback)
        }
    }
}
