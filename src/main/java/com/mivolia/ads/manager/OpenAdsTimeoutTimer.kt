/*
 * Runs a 10-second countdown guarding open-ad loading. Ticks are ignored; on expiry it logs a
 * LOAD_OPEN timeout event tagged Splash and clears continueHandleShowFirstAds on ConfigAds.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.os.CountDownTimer

import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds

class OpenAdsTimeoutTimer (private val activity: Activity, private val ads: ConfigAds)
    : CountDownTimer(10000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        TrackingManager.logEventAds(activity,
            ActionAdsName.LOAD_OPEN,
            StatusAdsResult.TIME_OUT,
            "open_ads",
            "Splash",
        )
        LoggerAds.d("ConfigAds_ RemoteConfig load open ads timer onFinish")
        // This flag is the only state changed on timeout; the timer does not stop any load itself.
        ads.continueHandleShowFirstAds = false
    }
}
