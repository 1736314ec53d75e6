package com.google.ik_sdk.mrec

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref

/**
 * retryCounter is a shared IntRef, so each decrement here is seen by every holder of the same ref.
 */
class WidgetAdController(
    private val delegate: AdShowCallback?,
    private val screen: String, // screen name
    private val retryEnabled: Boolean,
    private val retryCounter: Ref.IntRef,
    private val viewCustom: IKWidgetAdViewCore,
    private val mrecItem: IKSdkProdWidgetDetailDto
) : AdShowCallback {
    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalAdShowedLog
        )
        delegate?.onAdShowed(adData)
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalLoadAdRetryLog
        )
        // After a successful show, the screen's listener is replaced with an empty callback.
        AdController.setListener(screen, EmptyAdLoadCallback())
    }

    override fun onAdShowFail(error: IKAdError) {
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalAdShowFailLog(error)
        )
        val adsHolder = AdController
        // While retries remain and the current ad is still ready, reload bypassing the handle timeout
        if (retryEnabled && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            adsHolder.retryLoadMrec(
                screen,
                viewCustom,
                delegate, mrecItem,
                bypassHandleTimeout = true,
                bypassForceTimeout = false
            )

            // The decrement happens after the reload request; once the counter reaches 0, later
            // failures take the plain reload below.
            retryCounter.element--
        } else {
            // Every failure still reloads; this branch only keeps the normal handle timeout.
            adsHolder.retryLoadMrec(
                screen,
                viewCustom,
                delegate, mrecItem,
                bypassHandleTimeout = false,
                bypassForceTimeout = false
            )
        }
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalLoadAdEndLog
        )
        // This runs after either reload call and swaps the screen's listener to
        // MrecAdLoadListener.
        AdController.setListener(screen, MrecAdLoadListener())
    }
}
