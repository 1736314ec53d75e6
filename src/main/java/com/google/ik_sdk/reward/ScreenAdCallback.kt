/*
 * Passes the load result for one ad unit on to a ScreenAdController, posting each notification on
 * the main dispatcher inside the controller's scope, and logs each outcome.
 */
package com.google.ik_sdk.reward

import app.media.ScreenAdController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenAdCallback(
    private val screenAdController: ScreenAdController,
    private val adUnitId: String
) : AdLoadListener {

    override fun onAdLoaded() {
        // When there is no scope the notification is dropped, but the log below still runs.
        screenAdController.getScope()?.launch(Dispatchers.Main) {
            screenAdController.notifyAdLoaded(adUnitId)
        }
        // launch returns at once, so this log can run before the notification does.
        DebugLog.logWhenEnabled("IKRewardAd_", AdLoadedLog)
    }

    override fun onAdLoadFail(error: IKAdError) {
        screenAdController.getScope()?.launch(Dispatchers.Main) {
            screenAdController.notifyAdLoadFail(adUnitId, error)
        }
        DebugLog.logWhenEnabled("IKRewardAd_", AdWidgetHolder(error))
    }
}
