/*
 * Delivers an ad from the controller's cache, or reports NO_AD_FROM_SERVER; NativeAdLoadCallback
 * runs it on READY_CURRENT_AD.
 */
package com.google.ik_sdk.nativead2

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadRequestListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class NativeLoadTask(
    private val controller: NativeAdController,
    private val listener: AdLoadRequestListener
)  {
    suspend fun run() {
        val ad = controller.getCachedAd(8) as IKSdkBaseLoadedAd?

        if(ad?.loadedAd != null) {
            (listener as NativeAdLoadListener).handleAdLoaded(ad)
        } else {
            val error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            (listener as NativeAdLoadListener).listener?.onAdLoadFail(error)
            DebugLog.logWhenEnabled("IKNativeController_", LoadDisplayAdFailAltLog(error))
        }
    }
}
