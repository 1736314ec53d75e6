/*
 * Waits the configured retry timeout, then invokes and clears the retry callback once; any
 * throwable, including cancellation during the delay, is swallowed.
 */
package com.google.ik_sdk.async

import app.media.JobHolder
import app.media.NetworkConfig
import kotlinx.coroutines.delay

suspend fun clearDelayedCallback(retryCallback: JobHolder<Any?>) {
    try {
        delay(NetworkConfig.instance.retryTimeout)
        (retryCallback.value as (() -> Unit)?)?.invoke()
        retryCallback.value = null
    } catch (_: Throwable) {
    }
}
