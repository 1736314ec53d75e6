/*
 * Chains sequential loads like SequentialAdListener, but with an optional listener, no logging and
 * no READY_CURRENT_AD case, so the last failure passes through as is.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.channels.Channel

class SequentialLoadListener(
    private val listener: AdLoadListener?,
    private val channel: Channel<Unit>,
    private val iterator: Iterator<*>
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        if (iterator.hasNext()) {
            channel.trySend(Unit)
        } else {
            // With a null listener the outcome is dropped, yet the channel still closes.
            listener?.onAdLoadFail(error)
            channel.close()
        }
    }
    override fun onAdLoaded() {
        listener?.onAdLoaded()
        channel.close()
    }
}
