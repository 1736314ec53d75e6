package com.google.ik_sdk.nativead2

import app.media.JobHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * AdMob's events for one native request of a native controller: a failed load goes to the pending
 * task (once), a click to the show wrapper that the loaded ad carries once shown.
 */
class NativeAdLoaderListener(
    private val owner: NativeAdController,
    private val pendingTask: JobHolder<Any?>,
    private val loadedAd: JobHolder<Any?>,
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.logMessage("onAdFailedToLoad ${error.message}")
        (pendingTask.value as PendingAdLoadTask?)?.onLoadFailed(IKAdError(error.code, error.message))
        pendingTask.value = null
    }

    override fun onAdClicked() {
        ((loadedAd.value as IKSdkBaseLoadedAd?)?.listener as? ShowAdListenerWrapper)?.onAdClicked()
    }
}
