/*
 * Reports to the shared loader helper that an ad unit has no valid ad to show, using
 * NOT_VALID_ADS_TO_SHOW. A WidgetAdShowCallback goes with the report, so a show failure reported
 * back retries through the normal widget show path.
 */
package com.google.ik_sdk.nativead2

import app.media.AdObject
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

suspend fun showInvalidAd(
    widgetDetail: IKSdkProdWidgetDetailDto,
    eventForwarder: AdEventForwarder?,
    eventListener: AdShowCallback,
    showListener: AdShowCallback?,
    adView: IKWidgetAdViewCore,
    adLayout: IkmWidgetAdLayout?,
    adUnitId: String,
    networkAds: ArrayList<AdObject>,
) {
    val helper = AdLoaderHelper.instance
    // Captures every argument so that a show failure can rebuild the identical showWidgetAd call
    // later.
    val callback = WidgetAdShowCallback(
        eventListener,
        networkAds,
        showListener,
        adUnitId,
        adView,
        adLayout,
        eventForwarder,
        widgetDetail,
    )
    helper.showNotValidAds(
        adUnitId,
        adView,
        adLayout,
        eventForwarder,
        callback,
        IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
    )
}
