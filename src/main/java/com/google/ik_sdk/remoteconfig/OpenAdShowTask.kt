/*
 * Runs the gated path for showing an app-open ad on one screen. Premium users are refused first,
 * then a pre_show event is tracked. The show is refused if another ad is showing, or if the
 * repository has no enabled open config for the screen. Only then does OpenAdManager.show run,
 * with an AdListenerForwarder around an OpenAdCallback. The premium refusal goes straight to the
 * listener, while later refusals go through OpenAdCallback.onAdsShowFail and so are also tracked.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdErrorListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class OpenAdShowTask(
    private val listener: AdErrorListener?,
    private val screen: String,
    private val controller: FirstAdChecker,
    private val activity: Activity,
) {
    suspend fun invoke() {
        // Check 0: premium
        if (!PremiumChecker.canShowAds()) {
            // This happens before the pre_show event, so premium users produce no tracking at all.
            listener?.notifyError(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("CoreController_", ShowFullAdsErrorLog.INSTANCE)
            return
        }

        // Log pre-show
        AdRevenueTracker.trackEvent(
            eventType = "open",
            stateEvent = "pre_show",
            placement = screen
        )

        // One callback bound to this listener and screen serves both the refusals below and the
        // actual show.
        val myCallback = OpenAdCallback(listener, screen)

        // Check 1: other ads block
        if (controller.isAnOtherAdsShowing()) {
            myCallback.onAdsShowFail(
                IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            )
            DebugLog.logWhenEnabled("CoreController_", LogFullAdsBlockShowing.INSTANCE)
            return
        }

        DebugLog.logWhenEnabled("CoreController_", LogFullAdsShowTrackingAlt.INSTANCE)

        // Check 2: screen item validity
        val dto = controller
            .getRepository()
            ?.getProdOpenDetailByScreen(screen)

        // A missing repository also yields null here and reports NO_SCREEN_ID_AD; a config whose
        // enable is null or false reports DISABLE_SHOW.
        if (dto == null || dto.enable != true) {
            val code =
                if (dto == null) IKSdkErrorCode.NO_SCREEN_ID_AD
                else IKSdkErrorCode.DISABLE_SHOW

            myCallback.onAdsShowFail(IKAdError(code))
            DebugLog.logWhenEnabled("CoreController_", LogFullAdsItemValid(screen, code))
            return
        }

        // All checks pass — proceed with ad show
        val useCaseCallback = AdListenerForwarder(myCallback)

        // This point is reached only after all three checks pass, with the callback wrapped in
        // AdListenerForwarder.
        OpenAdManager.show(
            activity = activity,
            screen = screen,
            callback = useCaseCallback
        )
    }
}
