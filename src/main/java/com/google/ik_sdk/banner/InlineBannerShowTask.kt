/*
 * Loads and shows an inline banner for a screen. It reads the widget ad config on
 * Dispatchers.Default and requires that config to be enabled and to have at least one ad data
 * entry. It then picks the AdMob or Ad Manager handler and starts a core load. The load result
 * goes to a BannerShowAdTask that holds the show callback and the view.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.remoteconfig.FetchMrecAdDto
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showInlineBanner(
    callback: AdShowCallback?,
    fallbackAdError: IKAdError,
    context: Context,
    screenName: String,
    adView: IKWidgetAdViewCore,
    inlineAdCallback: AdEventListener
) {
    // FetchMrecAdDto runs as the suspend block of withContext, so the config is read off the
    // caller's dispatcher.
    val widgetAdDto = withContext(Dispatchers.Default, FetchMrecAdDto(null) as suspend CoroutineScope.() -> IKAdapterDto?)

    // A missing or disabled config fails with NO_SCREEN_ID_AD, whereas later failures use
    // fallbackAdError.
    if (widgetAdDto == null || widgetAdDto.enable.not()) {
        callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        DebugLog.logWhenEnabled("BannerInlineController_", LoadShowFailureMessage.INSTANCE)
        return
    }

    // Only the first adData entry is loaded. A list that is absent or empty ends with
    // fallbackAdError.
    val mapScreenAd = widgetAdDto.adData?.firstOrNull()
    if (mapScreenAd == null) {
        callback?.onAdShowFail(fallbackAdError)
        DebugLog.logWhenEnabled("BannerInlineController_", LoadAndShowDataInvalidLog.INSTANCE)
        return
    }

    // Starts as AD_MOB and changes only when a branch matches. BannerShowAdTask receives the
    // network chosen.
    val adNetwork = AtomicReference(AdNetwork.AD_MOB)
    // Only AdMob and Ad Manager have a handler here, and any other network yields null.
    val adController = when (widgetAdDto.adNetwork) {
        AdNetwork.AD_MOB.value -> {
            adNetwork.set(AdNetwork.AD_MOB)
            AdLoaderManager.adMobHandler()
        }

        AdNetwork.AD_MANAGER.value -> {
            adNetwork.set(AdNetwork.AD_MANAGER)
            AdLoaderManager.adManagerHandler()
        }

        else -> null
    }

    if (adController == null) {
        callback?.onAdShowFail(fallbackAdError)
        DebugLog.logWhenEnabled("BannerInlineController_", LoadAndShowNetworkFailLog(fallbackAdError))
        return
    }

    DebugLog.logWhenEnabled("BannerInlineController_", LoadAndShowNetworkNameLog.INSTANCE)
    // The timeout is AdLoadCallback.DEFAULT_TIMEOUT_MILLIS converted to Int. The requested size is
    // the adView's width and height as read at this moment.
    adController.loadCoreAd(
        AdLoaderManager.loaderScope,
        context,
        mapScreenAd,
        adController.getCacheKey(),
        screenName,
        AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(),
        IKSdkViewSize(
            adView.width,
            adView.height
        ),
        false,
        BannerShowAdTask(
            showListener = callback,
            loader = adController,
            screenId = screenName,
            widgetView = adView,
            adNetwork = adNetwork.get(),
            listener = inlineAdCallback
        )
    )
}
