/*
 * Runs a show request for an app-open ad on one screen. It checks three things in order: that ads
 * may be shown, that no other ad is on screen, and that the screen's open-ad config is enabled.
 * Each failed check reports its own error code to the callback and stops there. A request that
 * passes every check goes to OpenAdManager, with the callback wrapped so it can carry the result.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import app.media.AdCallback
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class AppOpenShowTask(
    private val listener: AdCallback?,
    private val screen: String,
    private val controller: FirstAdChecker,
    private val activity: Activity
) {
    suspend fun show() {
        if (!PremiumChecker.canShowAds()) {
            // The raw listener is called here, not the wrapper, so a null listener means this
            // failure is not reported anywhere.
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("CoreController_") { "show open ads fail: premium" }
            return
        }
        AdRevenueTracker.track("open", "pre_show", screen)

        val showListener = OpenAdListener(listener, screen)
        // From this point on, every failure goes through the OpenAdListener wrapper built with the
        // screen, not the raw listener.
        if (controller.isAnOtherAdsShowing()) {
            showListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            DebugLog.logWhenEnabled("CoreController_") { "show open ads fail: another is showing" }
            return
        }

        DebugLog.logWhenEnabled("CoreController_") { "show open ads track" }
        val prodOpen = controller.getRepository()?.getProdOpenDetailByScreen(screen)
        if (prodOpen?.enable == true) {
            // The show runs in OpenAdManager's scope on the Default dispatcher. This method
            // returns before the ad appears, and the result arrives through the adapter.
            OpenAdManager.show(activity, screen, ShowListenerAdapter(showListener))
        } else {
            // If the config entry exists but is disabled, the code is DISABLE_SHOW. If there is no
            // repository or no entry for the screen, the safe call yields null and the code is
            // NO_SCREEN_ID_AD.
            val errorCode = prodOpen?.run { IKSdkErrorCode.DISABLE_SHOW } ?: IKSdkErrorCode.NO_SCREEN_ID_AD
            showListener.onAdsShowFail(IKAdError(errorCode))
            DebugLog.logWhenEnabled("CoreController_") { "show open ads with id: $screen fail, reason=$errorCode" }
        }
    }
}
