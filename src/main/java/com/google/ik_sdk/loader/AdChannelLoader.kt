/*
 * Runs a first sequential load, then one more sequential load for each unit received on the
 * channel, and finally hands completion to the registry. All three stages share one SharedRef
 * passed into their listener wrappers, so state set by an earlier stage can be seen by later ones.
 * Each sequential load runs on Dispatchers.Default, and the stages run strictly one after another.
 */
package com.google.ik_sdk.loader

import app.media.SharedRef
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal class AdChannelLoader(
    private val listener: AdLoadListener,
    private val scope: CoroutineScope,
    private val adIterator: Iterator<IKAdUnitDto>,
    private val registry: AdLoaderRegistry,
    private val channel: Channel<IKAdUnitDto>
) {
    suspend operator fun invoke() {
        // One reference object is shared by the sender, fetch and completion wrappers for the
        // whole call.
        val ui = SharedRef()
        registry.log("loadAdsSequentially")
        withContext(Dispatchers.Default) {
            LoadAdsSequentiallyCoroutine(
                listener = ChannelAdSender(listener, ui),
                adIterator = adIterator,
                scope = scope,
                adLoader = registry,
                channel = channel
            ).invoke()
        }

        val channelIterator = channel.iterator()
        // hasNext suspends until a unit arrives or the channel is closed, so finishSequentialLoad
        // runs only after the channel closes. The received unit itself is discarded and serves
        // only as a trigger.
        while (channelIterator.hasNext()) {
            channelIterator.next()
            registry.log("loadAdsSequentially")
            withContext(Dispatchers.Default) {
                LoadAdsSequentiallyCoroutine(
                    listener = ChannelAdFetch(listener, ui),
                    adIterator = adIterator,
                    scope = scope,
                    adLoader = registry,
                    channel = channel
                ).invoke()
            }
        }
        registry.finishSequentialLoad(
            adapterListener = ChannelCompletion(listener, ui),
            scope = scope
        )
    }
}
