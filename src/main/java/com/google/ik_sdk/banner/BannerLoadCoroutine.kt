/*
 * Starts a banner load through AdLoader3 with an AdLoadCallback, which sends success to
 * showLoadedBannerAd and failure to loadBannerAd. The requested size is the widget view's width
 * and height at the moment load runs. With no app context or no screen data, the load gets null
 * data and priority 0. Otherwise it gets the screen's data and its showPriority, which falls back
 * to 0 when null.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadCoroutine(
    private val loader: MrecAdapter,
    private val screenData: IKMapScreenDto?,
    private val scope: CoroutineScope,
    private val screenId: String,
    private val placement: String,
    private val widgetView: IKWidgetAdViewCore,
    private val config: AdEventListener,
    private val listener: AdShowCallback,
) {
    suspend fun load() {
        loader.logMessage("showAd load 1")
        // The context is only checked for null; it is not passed on to the loader.
        val context = IKBaseApplication.getAppContext()
        val loadCallback =
            AdLoadCallback(
                scope,
                loader,
                config,
                listener,
                widgetView,
                screenId,
                placement
            )
        // After this null check, screenData.data can be read directly in the second call.
        if (context == null || screenData?.data == null) {
            AdLoader3.loadAd(
                loader,
                scope,
                null,
                0,
                placement,
                IKSdkViewSize(
                    width = widgetView.width,
                    height = widgetView.height
                ),
                loadCallback
            )
            return
        }
        AdLoader3.loadAd(
            loader,
            scope,
            screenData.data,
            screenData.showPriority ?: 0,
            placement,
            IKSdkViewSize(
                width = widgetView.width,
                height = widgetView.height
            ),
            loadCallback
        )
    }
}
