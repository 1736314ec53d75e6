/*
 * Loads one widget ad into a given view for a screen. The ad config is read off the main thread,
 * must be enabled and must hold at least one ad entry. Each failed check reports a show failure to
 * the callback and stops. Otherwise the MAX adapter starts a load whose outcome goes through
 * MrecAdListener2.
 */
package com.google.ik_sdk.mrec

import android.content.Context
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.remoteconfig.FetchMrecAdDto
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWidgetAd(
    context: Context,
    errorNotAvailable: IKAdError,
    mrecItem: IKSdkProdWidgetDetailDto?,
    options: AdEventListener,
    callback: AdShowCallback?,
    viewCustom: IKWidgetAdViewCore,
    screen: String
) {

    // Runs on Dispatchers.Default; a null result is handled like a disabled config.
    val mrecAdapterDto: IKAdapterDto? = withContext(Dispatchers.Default, FetchMrecAdDto(null) as suspend CoroutineScope.() -> IKAdapterDto?)

    // A missing or disabled config reports NO_SCREEN_ID_AD, while later failures report the
    // caller's errorNotAvailable.
    if (mrecAdapterDto == null || !mrecAdapterDto.enable) {
        callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }
    // Only the first entry is used; a null or empty list both end here.
    val adModel = mrecAdapterDto.adData?.firstOrNull()
    if (adModel == null) {
        callback?.onAdShowFail(errorNotAvailable)
        return
    }

    // Only the MAX network has a widget implementation here
    var network = AdNetwork.AD_MOB
    // For any network value other than MAX, the widget stays null and the load fails below.
    val emptyAdWidget =
        if (mrecAdapterDto.adNetwork == AdNetwork.AD_MAX.value) {
            network = AdNetwork.AD_MAX
            AdController.maxAdapterLazy.value
        } else {
            null
        }
    if (emptyAdWidget == null) {
        callback?.onAdShowFail(errorNotAvailable)

        return
    }

    val widgetListener =
        MrecAdListener2(callback, emptyAdWidget, screen, viewCustom, network, options, mrecItem)

    val sdkViewSize = IKSdkViewSize(
        viewCustom.width, viewCustom.height
    )

    // The Long timeout constant is narrowed to Int for this call.
    emptyAdWidget.loadCoreAd(
        AdController.scope, context, adModel, emptyAdWidget.getCacheKey(), screen,
        AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(), sdkViewSize, false, widgetListener
    )
}
