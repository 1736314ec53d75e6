/*
 * Shows one cached app-open ad from an AdMobLoader on the given activity. Two cases are reported
 * to the AdEventListener as a failed show, with screen "show_" and adUnitKey as the script name: a
 * show already in progress, and no cached app-open ad. Otherwise the ad gets its paid listener and
 * an AppOpenCallback holding the cache result, and then show is called.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowAppOpenAction(
    private val loader: AdMobLoader,
    private val callback: AdEventListener,
    private val adUnitKey: String,
    private val activity: Activity
) {

    suspend fun show() {
        // This check runs before getCachedAd, so a second request while an ad is on screen takes
        // nothing from the loader.
        if (loader.isShowing) {
            loader.logMessage("showAd is Ad showing")
            callback.onAdShowFailed(
                placement = loader.adNetwork,
                screen = "show_",
                scriptName = adUnitKey,
                error = IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            )
            return
        }

        // A cached result that holds no ad takes the same failure path as a missing result.
        val result = loader.getCachedAd(4)
        val ad = result?.loadedAd as AppOpenAd?

        if (result == null || ad == null) {
            callback.onAdShowFailed(
                placement = loader.adNetwork,
                screen = "show_",
                scriptName = adUnitKey,
                error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            loader.logMessage("not valid Ad")
            return
        }

        // Both listeners are set before show, so events raised by the display reach them.
        ad.onPaidEventListener = loader.createPaidEventListener(ad)

        loader.logMessage("showAd start show")
        ad.fullScreenContentCallback = AppOpenCallback(
            adCreator = loader,
            adEventListener = callback,
            adUnitKey = adUnitKey,
            adLoaded = result
        )
        ad.show(
            activity
        )
    }
}
