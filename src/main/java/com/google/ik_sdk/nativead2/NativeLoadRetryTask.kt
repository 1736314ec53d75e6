/*
 * Retries a native load by reading the controller's cached ad. A null result, or one with a null
 * loadedAd, becomes a NO_AD_FROM_SERVER failure that is sent to the listener's optional inner
 * listener and logged; otherwise the result goes to handleAdLoaded.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadRequestListener

internal class NativeLoadRetryTask(
    private val loader: NativeAdController,
    private val resultCallback: AdLoadRequestListener
) {

    suspend fun execute() {
        val retryResult = loader.getCachedAd(8)
        if (retryResult == null || retryResult.loadedAd == null) {
            val failure = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            (resultCallback as NativeAdLoadListener).listener?.onAdLoadFail(failure)
            DebugLog.log("IKNativeController_") { "loadAd onAdLoadFail $failure" }
        } else {
            (resultCallback as NativeAdLoadListener).handleAdLoaded(retryResult)
        }
    }
}
