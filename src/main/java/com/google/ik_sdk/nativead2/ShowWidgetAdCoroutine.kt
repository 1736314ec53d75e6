/*
 * Hands the ad list, listeners, views and event forwarder to the shared AdLoaderHelper so it can
 * show an already loaded widget ad.
 */
package com.google.ik_sdk.nativead2

import app.media.AdObject
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

suspend fun showWidgetAd(
    widgetDetail: IKSdkProdWidgetDetailDto,
    eventForwarder: AdEventForwarder?,
    eventListener: AdShowCallback,
    showListener: AdShowCallback?,
    adView: IKWidgetAdViewCore,
    adLayout: IkmWidgetAdLayout?,
    adUnitId: String,
    networkAds: ArrayList<AdObject>
) {
    // Passes the helper's own scope, the same scope in which WidgetAdShowCallback launches its
    // retries.
    AdLoaderHelper.instance.showWidgetAdLoaded(networkAds, showListener, adUnitId, adView, adLayout, eventForwarder, eventListener, widgetDetail, AdLoaderHelper.instance.scope)
}
