/*
 * Wraps an inline banner's show callback so that a failed show starts a new load on the shared
 * loader's coroutine scope. A failure takes either a retry-flagged load, which uses up one unit of
 * the shared retry budget, or a plain load. Either way the screen is then marked as failed.
 * Successful shows and clicks are forwarded to the wrapped listener when there is one.
 */
package com.google.ik_sdk.banner

import app.media.util.RetryCounter
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerInlineListener2(
    val wrappedListener: AdShowCallback?,
    val screenName: String,
    val canRetry: Boolean,
    val retryBudget: RetryCounter,
    val adView: IKWidgetAdViewCore,
    val itemAds: IKSdkProdWidgetDetailDto
): AdShowCallback {
    /**
     * Retry is chosen only when canRetry is set, the count is above zero and the code matches
     * READY_CURRENT_AD. With a count of 1, one retry launches and the count drops to 0, so the
     * next such failure takes the plain path.
     */
    override fun onAdShowFail(error: IKAdError) {
        // When the current ad is already in use, reload in retry mode while the budget lasts
        if (this.canRetry && retryBudget.count > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            val loader = BannerInlineController.loader
            BannerReloadState().reloadFlag = false
            DebugLog.log("BannerInlineController_", InlineLoadLogMessage)
            val callback = AdShowCallbackWrapper(wrappedListener)
            val list = ArrayList<Any>()
            loader.scope.launch(
                Dispatchers.Default,
                block = InlineAdLoadJob(list, screenName, adView, callback, wrappedListener, itemAds, true, false, null)
            )
            // The decrement runs on the caller's thread right after launch returns, not inside the
            // job.
            retryBudget.count--
        } else {
            val loader = BannerInlineController.loader
            DebugLog.log("BannerInlineController_", InlineLoadLogMessage)
            val callback = AdShowCallbackWrapper(wrappedListener)
            val list = ArrayList<Any>()
            loader.scope.launch(
                Dispatchers.Default,
                block = InlineAdLoadJob(list, screenName, adView, callback, wrappedListener, itemAds, false, false, null)
            )
        }
        // This runs after both branches, so the failed state is recorded even while a reload is
        // still in flight.
        BannerInlineController.loader.updateState(screenName, ShowFailedState())
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        wrappedListener?.onAdShowed(adData)
        // The state is updated only after the wrapped listener has returned.
        BannerInlineController.loader.updateState(screenName, ShownState())
    }

    override fun onAdClick() {
        wrappedListener?.onAdClick()
    }
}
