/*
 * Runs a show request for an interstitial on one screen through a chain of guards. The guards are:
 * ads allowed, no other ad showing, screen config enabled, enough time since this screen's last
 * show, and the frequency check. Each failing guard reports its own error code through the wrapped
 * listener and returns. When all pass, InterController shows the ad. If the interval timer is long
 * enough, it uses a dispatcher that also gets the controller, the timer and a job holder;
 * otherwise it uses a plain listener.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.media.AdCallback
import app.media.CountdownTimer
import app.media.JobHolder
import app.media.NetworkConfig
import com.google.ik_sdk.async.ShowTimeoutCallback
import com.google.ik_sdk.cache.InterstitialFrequencyChecker
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class InterShowTask(
    private val listener: AdCallback?,
    private val screen: String,
    private val controller: FirstAdChecker,
    private val showInterval: CountdownTimer?,
    private val activity: Activity,
    private val loadIfMissing: Boolean
) {
    suspend fun show() {
        DebugLog.logWhenEnabled("CoreController_") { "Show full ads -> $screen" }
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("CoreController_") { "nothing to show inter ads: premium" }
            return
        }
        AdRevenueTracker.track("inter", "pre_show", screen)

        val showListener = InterAdListener(listener, screen)
        if (controller.isAnOtherAdsShowing()) {
            showListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            DebugLog.logWhenEnabled("CoreController_") { "nothing to show inter ads: another is showing" }
            return
        }

        val prodInter = controller.getRepository()?.getProdInterDetailByScreen(screen)
        if (prodInter?.enable == true) {
            val now = System.currentTimeMillis()
            // A screen with no recorded show counts as last shown at 0. The gap is then the whole
            // clock value, so the time check passes.
            val lastShow = controller.lastShowTimes[screen] ?: 0L
            // The "start" screen is not rate limited
            val canShow = screen == "start" || now - lastShow >= (prodInter.timeShow ?: 500L)
            // Example: the last show was at 10,000 ms, now is 10,300 ms and timeShow is null. The
            // gap of 300 is under the default of 500, so SHOW_ADS_FAST is reported.
            if (canShow.not()) {
                showListener.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
                DebugLog.logWhenEnabled("CoreController_") { "nothing to show inter ads: showing too fast $now $lastShow" }
                DebugLog.logWhenEnabled("CoreController_") { "show inter ads fail: showing too fast" }
                return
            }
            if (InterstitialFrequencyChecker.shouldShowInter(prodInter).not()) {
                showListener.onAdsShowFail(IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW))
                DebugLog.logWhenEnabled("CoreController_") { "show inter ads fail: item ads has been blocked" }
                return
            }
            // A handler on the main looper is created once per call and handed to whichever
            // listener path is taken.
            val mainHandler = Handler(Looper.getMainLooper())
            // Only a non-null timer reading at least 1000 ms takes the dispatcher path. A null
            // timer, or one under a second, falls through to the plain ShowAdsListener.
            if (showInterval != null && showInterval.getTimeMillis() >= 1000L) {
                DebugLog.logWhenEnabled("CoreController_") { "showing inter ads -> start loading IK" }
                val jobHolder = JobHolder<Any?>()
                // The holder stays empty unless NetworkConfig.adsEnabled is true. In that case it
                // holds a ShowTimeoutCallback around the same wrapped listener.
                if (NetworkConfig.adsEnabled) {
                    jobHolder.value = ShowTimeoutCallback(showListener)
                }
                InterController.showInterstitial(
                    activity = activity,
                    screen = screen,
                    autoReloadAfterShow = loadIfMissing,
                    listener = AdEventDispatcher(mainHandler, controller, showInterval, showListener, jobHolder)
                )
            } else {
                InterController.showInterstitial(
                    activity = activity,
                    screen = screen,
                    autoReloadAfterShow = loadIfMissing,
                    listener = ShowAdsListener(mainHandler, showListener)
                )
            }
        } else {
            // Same mapping as for open ads: a disabled entry gives DISABLE_SHOW, and a missing
            // repository or entry gives NO_SCREEN_ID_AD.
            val errorCode = prodInter?.run { IKSdkErrorCode.DISABLE_SHOW } ?: IKSdkErrorCode.NO_SCREEN_ID_AD
            showListener.onAdsShowFail(IKAdError(errorCode))
            DebugLog.logWhenEnabled("CoreController_") { "show full ads with pos: $screen fail, reason=$errorCode" }
        }
    }
}
