/*
 * Adapts AdLoadCallback2 events by casting the listener to NativeAdLoadListener and the loaded ad
 * to IKSdkBaseLoadedAd, so any other types throw. A success goes straight to handleAdLoaded. A
 * READY_CURRENT_AD failure becomes a cached-ad lookup, and any other failure goes to the wrapped
 * listener and the debug log.
 */
package com.google.ik_sdk.nativead2

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadRequestListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeAdLoadCallback(
    private val scope: CoroutineScope,
    private val listener: AdLoadRequestListener,
    private val manager: NativeAdController,
) : AdLoadCallback2 {
    override fun onAdLoaded(ad: Any?, adNetwork: String) {
        (listener as NativeAdLoadListener).handleAdLoaded(ad as IKSdkBaseLoadedAd)
    }
    override fun onAdLoadFailed(error: Any?, adNetwork: String) {
        error as IKAdError
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            // An ad is already ready: deliver it instead of reporting a failure
            scope.launch {
                // This runs on the given scope, so onAdLoadFailed returns before the cached ad is
                // fetched and delivered.
                NativeLoadTask(manager, listener).run()
            }
        } else {
            (listener as NativeAdLoadListener).listener?.onAdLoadFail(error)
            DebugLog.logWhenEnabled("IKNativeController_", LoadDisplayAdFailAltLog(error))
        }
    }
}
