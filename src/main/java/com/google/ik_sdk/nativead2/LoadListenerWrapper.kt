/*
 * Wraps an AdLoadListener so that a load success passes straight to the delegate on the caller's
 * thread, while a load failure is logged and then forwarded in a new coroutine on the given scope.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadListenerWrapper(
    private val delegate: AdLoadListener,
    private val scope: CoroutineScope
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        DebugLog.log("IKNativeController_") { "onAdLoadFail $error" }
        // The incoming error is only logged; the delegate always receives a fresh
        // NO_AD_FROM_SERVER error, whatever the original cause.
        scope.launch { delegate.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)) }
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
    }
}
