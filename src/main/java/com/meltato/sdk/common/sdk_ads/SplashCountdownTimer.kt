/*
 * Checks the state every 700 ms while the splash waits. A tick either stops the timer held in
 * timerHolder and notifies and clears the splash listener, or, once checkAvailableFirstAds(true,
 * true) holds, sets the flag and shows the first-open ad. onFinish shows the ad only when it is
 * available and the flag is unset, so no tick has shown it already.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import ax.bx.cx.eh2
import ax.bx.cx.hh2
import ax.bx.cx.ib3
import ax.bx.cx.kk
import ax.bx.cx.lk

internal class SplashCountdownTimer(
    millisInFuture: Long,
    private val timerHolder: hh2<CountDownTimer?>,
    private val controller: BaseSdkController,
    private val flagHolder: eh2,
    private val activity: Activity
) : CountDownTimer(millisInFuture, 700) {
    override fun onTick(millisUntilFinished: Long) {
        if (ib3.g()) {
            timerHolder.a?.cancel()
            controller.onSplashAdsListener?.a()
            controller.onSplashAdsListener = null
            return
        }
        val isReadyToFire =
            controller.checkAvailableFirstAds(true, true)
        if (isReadyToFire) {
            flagHolder.a = true
            timerHolder.a?.cancel()
            controller.checkShowFirstOpenAds(activity, lk(controller))
            return
        }
        // Checked again after the readiness test, so a tick that cannot show the ad also stops
        // when ib3.a fails for the activity.
        val available = ib3.g()
        if (available || !ib3.a(activity)) {
            timerHolder.a?.cancel()
            controller.onSplashAdsListener?.a()
            controller.onSplashAdsListener = null
        }
    }

    override fun onFinish() {
        val isShowAds =
            controller.checkAvailableFirstAds() && !flagHolder.a
        if (isShowAds) {
            controller.checkShowFirstOpenAds(activity, kk(controller))
        } else {
            // Unlike onTick, this path leaves onSplashAdsListener set after calling it.
            controller.onSplashAdsListener?.a()
        }
    }
}
