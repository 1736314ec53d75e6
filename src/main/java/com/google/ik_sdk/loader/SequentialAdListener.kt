/*
 * Listens to one step of sequential loading and decides whether the sequence goes on. A failure
 * while the iterator still has adapters sends Unit on the channel to ask for the next one. A
 * failure on the last adapter, or any success, reports to the outer listener and closes the
 * channel.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.channels.Channel

class SequentialAdListener(
    private val manager: AdLoader2,
    private val listener: AdLoadListener,
    private val channel: Channel<Unit>,
    private val iterator: Iterator<IKAdapterDto>
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        AdLoader2.log("loadAdsSequentially_ onAdLoadFail_ $error")
        if (iterator.hasNext()) {
            // trySend does not suspend, so it can run from this plain callback; its result is not
            // checked.
            channel.trySend(Unit)
        } else {
            // An ad that is already ready counts as a successful load
            if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                listener.onAdLoaded()
                AdLoader2.log("loadAdsSequentially_ onAdLoaded")
            } else {
                listener.onAdLoadFail(error)
                AdLoader2.log("loadAdsSequentially_ onAdLoadFail_ $error")
            }
            channel.close()
        }
    }

    override fun onAdLoaded() {
        AdLoader2.log("loadAdsSequentially_ onAdLoaded")
        listener.onAdLoaded()
        channel.close()
    }
}
