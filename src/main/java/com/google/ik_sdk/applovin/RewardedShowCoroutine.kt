/*
 * Shows a loaded AppLovin MAX rewarded ad. It waits on the adapter for a loaded ad, reports a
 * failure to the callback when none is usable, and otherwise attaches revenue and show listeners
 * before showing.
 */
package com.google.ik_sdk.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.listener.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal suspend fun showRewardedAd(
    instance: MaxRewardedAdapter,
    callback: AdEventListener,
    adUnitId: String,
    context: Activity
) {
    val checkedAd = instance.awaitLoadedAd(8)
    // A null loadedAd yields null here, but a non-null object of another type would throw.
    val adToShow = checkedAd?.loadedAd as MaxRewardedAd?

    if (checkedAd == null || adToShow == null) {
        instance.logMessage("not valid Ad")
        // The failure is reported under the "show_" stage and nothing is shown.
        callback.onAdFailed(
            instance.adNetworkName,
            adUnitId,
            "show_",
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        return
    }

    (checkedAd.loadedAd as MaxRewardedAd?)?.setRevenueListener(instance.revenueListener)
    instance.logMessage("showAd start show")

    // The listener is replaced before showAd so show events reach this caller's callback.
    checkedAd.listener = RewardedShowListener(
        callback = callback,
        instance = instance,
        adUnitId = adUnitId,
        loadedAd = checkedAd
    )

    // Forward events of the wrapped listener to the new show listener
    checkedAd.listener2?.callback = checkedAd.listener
    instance.rewardedAd = checkedAd.listener

    (checkedAd.loadedAd as MaxRewardedAd?)?.showAd(context)
    // This runs right after the show request is made.
    instance.afterShowAd(checkedAd)
}
