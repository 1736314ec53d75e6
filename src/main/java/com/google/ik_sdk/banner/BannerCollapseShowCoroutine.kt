/*
 * Shows a collapsible banner using the collapse adapter's first ad unit, with the show handler
 * chosen by the adapter's network name. Each failure step calls onAdShowFail on the listener when
 * one is present, logs under the same tag and returns without showing anything.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.ads.CollapseRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.nativead.AdDisplayManager
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Shows a collapsible banner with the first ad unit of the collapse adapter.
 */
internal suspend fun bannerCollapseShow(
    context: Context,
    fallbackError: IKAdError,
    widgetDetail: IKSdkProdWidgetDetailDto,
    eventListener: AdEventListener,
    listener: AdShowCallback?,
    adView: IKWidgetAdViewCore,
    screenId: String
) {
    val adapter = BannerCollapseManager.fetchAdapterDto()
    // A missing or disabled adapter reports NO_SCREEN_ID_AD, while the later failures report the
    // caller's fallbackError.
    if (adapter == null || !adapter.enable) {
        listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        DebugLog.logWhenEnabled("BannerCollapseController_") { "Collapse banner adapter disabled" }
        return
    }

    // Only the first ad unit is used, and a null or empty list stops the flow here.
    val adData = adapter.adData?.firstOrNull()
    if (adData == null) {
        listener?.onAdShowFail(fallbackError)
        DebugLog.logWhenEnabled("BannerCollapseController_") { "Collapse banner ad data missing" }
        return
    }

    // AdMob uses the collapse repository and Ad Manager uses the adapter repository, each cast to
    // its concrete type. Any other network name gives no handler.
    val handler: AdShowHandler? = when (adapter.adNetwork) {
        AdNetwork.AD_MOB.value -> BannerCollapseManager.collapseRepositoryLazy.value as CollapseRepository
        AdNetwork.AD_MANAGER.value -> BannerCollapseManager.adapterRepositoryLazy.value as AdDisplayManager
        else -> null
    }

    if (handler == null) {
        listener?.onAdShowFail(fallbackError)
        DebugLog.logWhenEnabled("BannerCollapseController_") { "Collapse banner adapter not found" }
        return
    }

    // Showing is handed entirely to the chosen handler. This function reports no result of its own
    // after this call.
    handler.show(
        context = context,
        adUnit = adData,
        widgetDetail = widgetDetail,
        widgetAdView = adView,
        screenIdAd = screenId,
        adInfoListener = eventListener,
        dialogListener = listener
    )
}
