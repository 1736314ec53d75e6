/*
 * Routes native ad load results from the loader to a NativeAdLoadListener. A loaded ad goes to
 * handleAdLoaded, a READY_CURRENT_AD failure starts a cache retry through NativeLoadRetryTask in
 * the given scope, and any other failure goes to the listener's optional inner listener and is
 * logged.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadRequestListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeAdCallback(
    private val scope: CoroutineScope,
    private val listener: AdLoadRequestListener,
    private val loader: NativeAdController
) : AdLoadCallback2 {

    override fun onAdLoaded(ad: Any, adNetwork: String) {
        // Both casts throw ClassCastException unless the loader reports an IKSdkBaseLoadedAd and
        // the supplied AdLoadRequestListener is a NativeAdLoadListener.
        val loadedAd = ad as IKSdkBaseLoadedAd
        (listener as NativeAdLoadListener).handleAdLoaded(loadedAd)
    }

    override fun onAdLoadFailed(error: Any, adNetwork: String) {
        val failure = error as IKAdError
        // The retry runs in a newly launched coroutine, so this callback returns before it
        // completes.
        if (failure.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            scope.launch {
                NativeLoadRetryTask(
                    loader = loader,
                    resultCallback = listener
                ).execute()
            }
        } else {
            (listener as NativeAdLoadListener).listener?.onAdLoadFail(failure)
            // The log entry is written even when the inner listener is null and no one is
            // notified.
            DebugLog.log("IKNativeController_") { "loadAd onAdLoadFail $failure" }
        }
    }
}
