/*
 * Starts a widget ad load and connects its outcome to showing. One WidgetAdCallback is built for
 * the view, and AdLoader3.loadAd is called with adState as the ad unit id. Results then flow
 * through that callback to WidgetShowLoadedTask or WidgetLoadFailTask.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.CoroutineScope

internal class WidgetShowTask(
    private val loader: NativeAdController,
    private val screenData: IKMapScreenDto?,
    private val scope: CoroutineScope,
    private val adType: String,
    private val adState: String,
    private val listener: AdEventListener,
    private val state: IkmWidgetAdLayout,
    private val showTarget: IKWidgetAdViewCore,
    private val callback: AdShowCallback
) {

    suspend fun execute() {
        loader.logMessage("showAd load 1")

        // The context is only checked for null; it is not passed to the loader.
        val activityContext = IKBaseApplication.context()
        val loadCallback = WidgetAdCallback(
            scope = scope,
            loader = loader,
            listener = listener,
            adType = adType,
            adState = adState,
            state = state,
            showTarget = showTarget,
            callback = callback
        )

        // The screen's unit data is used only when the context and the data both exist. For
        // example, data with a null showPriority loads at priority 0, and a null context sends
        // even valid data down the null-unit branch.
        if (activityContext != null && screenData?.data != null) {
            AdLoader3.loadAd(
                loader = loader,
                scope = scope,
                adUnit = screenData.data,
                priority = screenData.showPriority ?: 0,
                adUnitId = adState,
                callback = loadCallback
            )
        } else {
            // The fallback load passes null unit data and priority 0, and reuses the same
            // callback.
            AdLoader3.loadAd(
                loader = loader,
                scope = scope,
                adUnit = null,
                priority = 0,
                adUnitId = adState,
                callback = loadCallback
            )
        }
    }
}
