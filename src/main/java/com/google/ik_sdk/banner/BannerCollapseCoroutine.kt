/*
 * Hands a banner load to AdDisplayManager.loadBannerAd, after writing a debug log message. The
 * caller's continuation and AdShowCallback are joined into a single AdCallbackWrapper, which
 * becomes the load's callback.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.nativead.AdDisplayManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CancellableContinuation

suspend fun bannerCollapseCoroutine(
    context: Context,
    adUnit: IKAdUnitDto,
    sdkWidgetDetail: IKSdkProdWidgetDetailDto,
    widgetAdViewCore: IKWidgetAdViewCore,
    adId: String,
    adEventListener: AdEventForwarder,
    continuation: CancellableContinuation<*>,
    adCallback: AdShowCallback,
) {
    DebugLog.logWhenEnabled(
        "BannerCollapseController_",
        BannerLogMessage.message,
    )
    // The adapter repository is read from BannerCollapseManager.adapterRepositoryLazy on each
    // call. Every other argument is passed through unchanged.
    AdDisplayManager.loadBannerAd(
        BannerCollapseManager.adapterRepositoryLazy.value,
        context,
        adUnit,
        sdkWidgetDetail,
        widgetAdViewCore,
        adId,
        adEventListener,
        AdCallbackWrapper(continuation, adCallback),
    )
}
