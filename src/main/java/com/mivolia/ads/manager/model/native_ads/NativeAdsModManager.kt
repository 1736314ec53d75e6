package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.view.ViewGroup
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.AdsLayoutType

/**
 * Ad Manager native loader, written from its callers (the native listeners, the backup chain and
 * LoadNativeAdsRoutine): the load is NBannerAdsManager's Ad Manager native load for this screen.
 */
class NativeAdsModManager {
    var screen = ""

    fun initAdManager(
        context: Activity,
        viewGroup: ViewGroup,
        adUnitId: String,
        layoutType: AdsLayoutType,
        eventListener: AdsEventListener?
    ) {
        NBannerAdsManager().loadNativeAds(context, viewGroup, adUnitId, screen, eventListener)
    }
}
