/*
 * Shows a cached AppOpenAd from an AdMobLoader inside the caller's coroutine. Unlike
 * AdManagerController.showAd it does not switch to Dispatchers.Main, so the caller's dispatcher
 * decides where ad.show runs.
 */
package com.google.ik_sdk.nativead

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.ads.AdMobLoader
import com.google.ik_sdk.ads.AppOpenCallback
import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

// Shows the loaded app-open ad, reporting to adsListener when nothing can be shown.
internal suspend fun AppOpenShowCoroutine(
    adapter: AdMobLoader,
    adsListener: AdEventListener,
    screen: String,
    activity: Activity,
) {
    if (adapter.isShowing) {
        adapter.logMessage("showAd is Ad showing")
        // Both failure paths report the fixed scriptName "show_", because this function takes no
        // script name.
        adsListener.onAdShowFailed(
            placement = adapter.adNetwork,
            screen = screen,
            scriptName = "show_",
            error = IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
        )
        return
    }

    // Key 4 selects the slot whose loadedAd is cast to AppOpenAd; a missing holder or a null ad
    // fails with NOT_VALID_ADS_TO_SHOW.
    val appOpenHolder = adapter.getCachedAd(4)
    val ad = appOpenHolder?.loadedAd as AppOpenAd?
    if (appOpenHolder == null || ad == null) {
        adsListener.onAdShowFailed(
            placement = adapter.adNetwork,
            screen = screen,
            scriptName = "show_",
            error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        adapter.logMessage("not valid Ad")
        return
    }

    // Revenue and full-screen callbacks are attached before show so that events from this showing
    // are tracked.
    ad.onPaidEventListener = adapter.createPaidEventListener(ad)
    adapter.logMessage("showAd start show")
    ad.fullScreenContentCallback =
        AppOpenCallback(adapter, adsListener, screen, appOpenHolder)
    ad.show(activity)
}
