/*
 * Drives repeated loading for one ad unit. One AdLoader3.loadNext call runs straight away, then
 * another runs for each element received from the channel. The channel is also passed to loadNext.
 * Every call shares the same iterator instance and arguments.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Loads once, then loads again for every element received from the channel.
internal class ChannelPreloadLoop(
    private val loader:          AdLoader3,
    private val scope:           CoroutineScope,
    private val context:         Context,
    private val adUnitId:        String,
    private val networkIterator: Iterator<*>,
    private val maxCount:        Int,
    private val config:          AdLoadListener,
    private val channel:         Channel<*>
) {
    suspend fun run() {
        AdLoader3.loadNext(
            loader, scope, context, adUnitId, networkIterator, maxCount, config, channel
        )
        // The loop suspends between elements and ends only when the channel is closed. The element
        // values are ignored and serve only to trigger the next load.
        for (ignored in channel) {
            AdLoader3.loadNext(
                loader, scope, context, adUnitId, networkIterator, maxCount, config, channel
            )
        }
    }
}
