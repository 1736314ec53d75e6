/*
 * Checks whether a rewarded ad may be shown for one screen, then starts loading it through
 * RewardAdManager. Premium users fail first with USER_PREMIUM through the raw listener. After a
 * pre_show event is tracked, every outcome goes through a RewardAdListenerWrapper. The show fails
 * if another ad is showing, if the screen has no reward config, or if that config is disabled.
 * Enabled screens load with a listener that posts to the main looper.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.media.AdCallback2
import app.media.CountdownTimer
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.reward.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class RewardShowTask(
    private val listener: AdCallback2?,
    private val screen: String,
    private val controller: FirstAdChecker,
    private val elapsedTimer: CountdownTimer?,
    private val activity: Activity,
) {

    suspend fun show() {
        DebugLog.logWhenEnabled("CoreController_", RewardedStartShowLog(screen))
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("CoreController_", RewardedUserPremiumLog.INSTANCE)
            return
        }
        // Tracking happens only after the premium check, so premium users never record a pre_show
        // event.
        AdRevenueTracker.track("reward", "pre_show", screen)
        val callbackWrapper = RewardAdListenerWrapper(listener, screen)
        if (controller.isAnOtherAdsShowing()) {
            callbackWrapper.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            DebugLog.logWhenEnabled("CoreController_", ShowRewardedOtherAdsLog.INSTANCE)
            return
        }
        val rewardData = controller.getRepository()?.getProdRewardDetailByScreen(screen)
        if (rewardData?.enable == true) {
            val mainHandler = Handler(Looper.getMainLooper())
            // Only a timer whose elapsedTime() is at least 1000 selects the listener that also
            // receives the timer. For example, a value of 999 or a null timer picks the plain
            // main-thread listener.
            val isNeedInit =
                elapsedTimer != null && elapsedTimer.elapsedTime() >= 1000L
            if (isNeedInit) {
                DebugLog.logWhenEnabled("CoreController_", RewardedLoadingStartLog.INSTANCE)
                val lis = MainThreadAdListener(mainHandler, callbackWrapper, elapsedTimer)

                RewardAdManager.loadRewardInternal(activity, screen, lis)
            } else {
                val lis = RewardAdListenerMainThread(mainHandler, callbackWrapper)

                RewardAdManager.loadRewardInternal(activity, screen, lis)
            }
        } else {
            // A missing screen config reports NO_SCREEN_ID_AD. A config whose enable is false or
            // null reports DISABLE_SHOW.
            val error = if (rewardData == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW
            callbackWrapper.onAdsShowFail(IKAdError(error))
            DebugLog.logWhenEnabled("CoreController_", RewardedShowFailLog(screen, error))
        }
    }
}
