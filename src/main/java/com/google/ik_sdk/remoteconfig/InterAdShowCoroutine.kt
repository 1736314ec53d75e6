/*
 * Runs the gate checks before showing an interstitial for a screen, in order: premium status,
 * another ad already showing, a per-screen config that exists and is enabled, a minimum gap since
 * the last show, and a frequency check. Each failed check reports an IKAdError through an
 * InterstitialAdCallback and returns. Only when all checks pass is InterController asked to show,
 * with its callbacks routed through a main-looper dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.cache.InterstitialFrequencyChecker
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdErrorListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

internal suspend fun interAdShowCoroutine(
    adErrorListener: AdErrorListener?,
    screen: String,
    celf: FirstAdChecker,
    activity: Activity,
    reloadWhenFail: Boolean,
) {
    DebugLog.logWhenEnabled("CoreController_", LogFullAdsShowTracking.INSTANCE)

    // a false result blocks the show with USER_PREMIUM
    if (!PremiumChecker.canShowAds()) {
        adErrorListener?.notifyError(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        DebugLog.logWhenEnabled("CoreController_", LogFullAdsShowError.INSTANCE)
        return
    }

    // The pre_show event is tracked only after the premium check passes and before the remaining
    // checks.
    AdRevenueTracker.trackEvent(
        eventType = "inter",
        stateEvent = "pre_show",
        placement = screen,
    )

    val interstitialAdCallback = InterstitialAdCallback(
        listener = adErrorListener,
        screen = screen
    )

    val isAdsShowing = celf.isAnOtherAdsShowing()
    if (isAdsShowing) {
        interstitialAdCallback.onAdsShowFail(
            IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
        )
        DebugLog.logWhenEnabled("CoreController_", LogFullAdsBlockShowingAlt.INSTANCE)
        return
    }

    val interConfig: IKSdkProdInterDetailDto? = celf.getRepository()?.getProdInterDetailByScreen(screen)

    val isEnable = interConfig?.enable
    if (interConfig != null && isEnable == true) {
        val nowTime = System.currentTimeMillis()
        // With no timeShow, the minimum gap is 500 ms.
        val requiredInterval = interConfig.timeShow ?: 500L

        if (screen != "start") {
            // A screen with no recorded show reads as 0, so the gap check passes.
            val lastShowTime = celf.lastShowTimes[screen] ?: 0L
            // For example, a last show at 10,000 and now at 10,300 with a 500 ms gap gives 300 <
            // 500, which fails with SHOW_ADS_FAST.
            if (nowTime - lastShowTime < requiredInterval) {
                interstitialAdCallback.onAdsShowFail(
                    IKAdError(IKSdkErrorCode.SHOW_ADS_FAST)
                )
                DebugLog.logWhenEnabled("CoreController_", LogFullAdsBlockTime(nowTime, lastShowTime))
                return
            }
        }

        if (!InterstitialFrequencyChecker.shouldShowInter(interConfig)) {
            interstitialAdCallback.onAdsShowFail(
                IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW)
            )
            return
        }

        // Show callbacks reach interstitialAdCallback through a Handler on the main looper.
        val dispatcher = AdListenerDispatcher(
            Handler(Looper.getMainLooper()),
            interstitialAdCallback
        )

        InterController.showInterstitial(
            activity = activity,
            screen = screen,
            autoReloadAfterShow = reloadWhenFail,
            listener = dispatcher,
        )

    } else {
        // A missing config reports NO_SCREEN_ID_AD, while a present config whose enable is false
        // or null reports DISABLE_SHOW.
        val errorCode =
            if (interConfig == null) IKSdkErrorCode.NO_SCREEN_ID_AD
            else IKSdkErrorCode.DISABLE_SHOW

        interstitialAdCallback.onAdsShowFail(
            IKAdError(errorCode)
        )
        DebugLog.logWhenEnabled("CoreController_", LogFullAdsItemValidAlt(screen, errorCode))
    }
}
