/*
 * Hands an already loaded banner ad to an MrecAdapter for display and adds no checks of its own.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal suspend fun showLoadedBannerAd(
    bannerController: MrecAdapter,
    ad: IKSdkBaseLoadedAd,
    fallbackAdId: String,
    bannerAdCallback: AdEventListener,
    adCallback: AdShowCallback,
    adView: IKWidgetAdViewCore,
    ecpmCondition: String,
    highFloorCondition: String
) {
    // The loaded ad goes in as adLoaded. fallbackAdId becomes adNetworkName, ecpmCondition becomes
    // adUnitId and highFloorCondition becomes placement.
    bannerController.showAd(
        adLoaded = ad,
        adNetworkName = fallbackAdId,
        listener = bannerAdCallback,
        callback = adCallback,
        adView = adView,
        adUnitId = ecpmCondition,
        placement = highFloorCondition
    )
}
