/*
 * Helpers that await a job and rethrow its cancellation, and that create a channel, attach it to
 * its receiver and return it.
 */
package app.media

import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
suspend fun JobOwner.joinOrThrow() {
    job.join()
    if (job.isCancelled) {
        throw job.getCancellationException()
    }
}

fun ChannelSource.newFalseState(): ReadChannel {
    val channel = createChannel(false)
    this.bindChannel(channel)
    return channel
}

fun ChannelSink.newState(boolean: Boolean = false): WriteChannel {
    val channel = createChannel(boolean)
    this.connectChannel(channel)
    return channel
}
