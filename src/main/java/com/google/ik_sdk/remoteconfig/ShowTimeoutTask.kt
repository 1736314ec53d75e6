package com.google.ik_sdk.remoteconfig

import app.media.JobHolder
import app.media.NetworkConfig
import kotlinx.coroutines.delay

/**
 * Waits [NetworkConfig.cacheTimeout], then runs the callback held in [JobHolder]
 * once and clears it.
 */
internal class ShowTimeoutTask(private val holder: JobHolder<Any?>) {
    suspend fun run() {
        runCatching {
            // runCatching also catches cancellation during the delay; the callback then never
            // runs.
            delay(NetworkConfig.cacheTimeout)
            // Dismiss or show failure may have cleared the callback during the delay, so nothing
            // runs then.
            (holder.value as (() -> Unit)?)?.invoke()
            // If the callback throws, this line is skipped and the callback stays set.
            holder.value = null
        }
    }
}
