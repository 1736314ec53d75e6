/*
 * Forwards a request to show a cached banner ad to an MrecAdapter and adds no checks or state of
 * its own.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Passes every argument unchanged to bannerController.showCachedAd. Neither ecpmCondition nor
 * highFloorCondition is checked here.
 */
internal suspend fun loadBannerAd(
    bannerController: MrecAdapter,
    screenName: String,
    adError: IKAdError,
    bannerAdCallback: AdEventListener,
    adCallback: AdShowCallback,
    adView: IKWidgetAdViewCore,
    ecpmCondition: String,
    highFloorCondition: String
) {
    // Arguments are matched by role, not by name: screenName becomes adNetworkName, ecpmCondition
    // becomes adUnitId and highFloorCondition becomes placement.
    bannerController.showCachedAd(
        adNetworkName = screenName,
        error = adError,
        listener = bannerAdCallback,
        callback = adCallback,
        adView = adView,
        adUnitId = ecpmCondition,
        placement = highFloorCondition
    )
}
