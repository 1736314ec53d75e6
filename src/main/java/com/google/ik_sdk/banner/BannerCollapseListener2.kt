/*
 * Wraps an optional show callback for a collapsible banner. Show and click events pass straight
 * through to the delegate. A show failure goes either to a plain error report or to a backup load.
 * In every failure branch the delegate is first wrapped in a BannerCollapseListener. That wrapper
 * either gets the error directly or is handed to a backup task launched on
 * BannerCollapseController's shared scope.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

internal class BannerCollapseListener2(
    private val delegate: AdShowCallback?,
    private val placement: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val widgetView: IKWidgetAdViewCore,
    private val collapseCallback: CollapseCallback
) : AdShowCallback {

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        DebugLog.logWhenEnabled("BannerCollapseController_", CollapseShowedLog)
        delegate?.onAdShowed(adData)
    }

    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        DebugLog.logWhenEnabled("BannerCollapseController_", CollapseShowFailLog(error))
        DebugLog.logWhenEnabled("BannerCollapseController_", CollapseLoadBackupLog)
        // Each failure branch below reports through this wrapper instead of calling the delegate
        // directly.
        val listener = BannerCollapseListener(delegate)
        DebugLog.logWhenEnabled("BannerCollapseController_", BackupCheckLog)
        // Only try a backup ad when the widget allows it
        if (widgetDetail.enableBackup != true) {
            listener.onAdShowFail(error)
            DebugLog.logWhenEnabled("BannerCollapseController_", BackupDisabledLog)
        } else {
            val context = WeakReference<Context>(IKBaseApplication.getContext()?.applicationContext).get()
            // With no application context no backup can start, so the original error is replaced
            // by CONTEXT_NOT_VALID.
            if (context == null) {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                DebugLog.logWhenEnabled("BannerCollapseController_", InvalidContextLog)
            } else {
                // The backup runs asynchronously, so onAdShowFail returns before any backup
                // result. The task gets the original error, the collapse callback and the wrapping
                // listener.
                BannerCollapseController.scope.launch(
                    block = CollapseBackupTask(
                        context,
                        error,
                        widgetDetail,
                        collapseCallback,
                        listener,
                        widgetView,
                        placement
                    )
                )
            }
        }
    }
}
