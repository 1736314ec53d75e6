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
            "IKMRECController_", ShowNormalAdShowedLog.INSTANCE
        )
        delegate?.onAdShowed(adData)
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalLoadAdRetryLog.INSTANCE
        )
        // After a successful show, the screen's next ad loads with an empty callback.
        AdController.reloadAd(screen, EmptyAdLoadCallback())
    }

    override fun onAdShowFail(error: IKAdError) {
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalShowFailLog(error)
        )
        val adsHolder = AdController
        // While retries remain and the current ad is still ready, request again as a full flow
        if (retryEnabled && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            adsHolder.requestMrec(
                screen,
                viewCustom,
                mrecItem, delegate,
                isFullFlow = true,
                showOnLoad = false
            )

            // The decrement happens after the reload request; once the counter reaches 0, later
            // failures take the plain reload below.
            retryCounter.element--
        } else {
            // Every failure still requests again; this branch is just not a full flow.
            adsHolder.requestMrec(
                screen,
                viewCustom,
                mrecItem, delegate,
                isFullFlow = false,
                showOnLoad = false
            )
        }
        DebugLog.logWhenEnabled(
            "IKMRECController_", ShowNormalLoadAdEndLog.INSTANCE
        )
        // This runs after either reload call and loads the screen's next ad with
        // MrecAdLoadListener.
        AdController.reloadAd(screen, MrecAdLoadListener())
    }
}
