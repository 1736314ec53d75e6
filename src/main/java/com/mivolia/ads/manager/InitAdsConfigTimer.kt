/*
 * Runs a 10-second countdown with one-second ticks as a timeout for loading the remote ads config.
 * On expiry it logs a LOAD_FLURRY timeout event tagged Splash, records an init_flurry_timeout flow
 * step, and runs the pending first-load callback on ConfigAds.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.os.CountDownTimer

import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

class InitAdsConfigTimer (private val activity: Activity, private val ads: ConfigAds)
    : CountDownTimer(10000L, 1000L) {
    /**
     * Ticks are ignored; only expiry does any work.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        TrackingManager.logEventAds(activity,
            ActionAdsName.LOAD_FLURRY,
            StatusAdsResult.TIME_OUT,
            "Flurry",
            "Splash"
        )
        LoggerAds.d("ConfigAds_ RemoteConfig timer onFinish")
        TrackingManager.trackingFlowApp(activity, "action_name".to("init_flurry_timeout"))
        // Setting firstLoadAds to null after running it means any later check of that field finds
        // null and does not run the same callback again.
        if (ads.firstLoadAds != null) {
            ads.firstLoadAds?.invoke()
            ads.firstLoadAds = null
        }
    }
}
