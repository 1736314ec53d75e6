package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal suspend fun showLoadedBannerAd(
    bannerController: AdShowHandler,
    ad: IKSdkBaseLoadedAd,
    fallbackAdId: String,
    bannerAdCallback: AdEventListener,
    adCallback: AdShowCallback?,
    adView: IKWidgetAdViewCore,
    ecpmCondition: String,
    highFloorCondition: String
) {
    bannerController.show(
        ad = ad,
        fallbackAdId = fallbackAdId,
        bannerAdCallback = bannerAdCallback,
        adCallback = adCallback,
        adView = adView,
        ecpmCondition = ecpmCondition,
        highFloorCondition = highFloorCondition
    )
}
