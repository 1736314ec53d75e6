package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Passes every argument unchanged to bannerController.load. Neither ecpmCondition nor
 * highFloorCondition is checked here.
 */
internal suspend fun loadBannerAd(
    bannerController: AdShowHandler,
    screenName: String,
    adError: IKAdError,
    bannerAdCallback: AdEventListener,
    adCallback: AdShowCallback?,
    adView: IKWidgetAdViewCore,
    ecpmCondition: String,
    highFloorCondition: String
) {
    bannerController.load(
        screenName = screenName,
        adError = adError,
        bannerAdCallback = bannerAdCallback,
        adCallback = adCallback,
        adView = adView,
        ecpmCondition = ecpmCondition,
        highFloorCondition = highFloorCondition
    )
}
