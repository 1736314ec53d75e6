package com.google.ik_sdk.async

import android.app.Activity
import app.media.IkSdkController
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.listener.AdErrorListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Shows the "start" screen ad, or reports why it can't.
 */
suspend fun startAppOpen(
    isOpenFlow: Boolean,
    activity: Activity,
    callback: AdErrorListener,
) {
    // Outside the open flow, a ready ad is shown right away with the flag set
    if (IkSdkController.currentFormat != "open" && !isOpenFlow && InterController.hasLoadedAd(false)) {
        IkSdkController.showScreenAdWithFlag(
            activity = activity,
            screen = "start",
            showSplashAd = true,
            adStatusCallback = callback
        )
        return
    }
    // A null remote config or no "start" entry reports NO_SCREEN_ID_AD.
    val config = (IkSdkController.getRepository()?.getProdOpenDetailByScreen("start") ?: run {
        callback.notifyError(
            IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
        )
        return
    })
    // A null enable counts as disabled and reports DISABLE_SHOW.
    if (config.enable == true) {
        IkSdkController.showScreenAd(
            activity = activity,
            screen = "start",
            adStatusCallback = callback
        )
    } else {
        callback.notifyError(
            IKAdError(IKSdkErrorCode.DISABLE_SHOW)
        )
    }
}
