/*
 * Receives the result of a remote config task and first unregisters itself from the callback
 * registry. On success it launches a RemoteConfigObserver in the checker's scope. On a failed task
 * or an error it reports onFailure to the wrapped callback.
 */
package com.google.ik_sdk.remoteconfig

import app.media.ConfigCallback
import app.media.RemoteConfigCallback as ConfigResultCallback
import app.media.RemoteConfigManager as ConfigCallbackRegistry
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

internal class RemoteConfigTaskListener(
    private val controller: FirstAdChecker,
    private val callback: ConfigResultCallback,
) : ConfigCallback {

    override fun onComplete(value: Task<*>) {
        try {
            // Errors from removal are swallowed, so the result is still delivered.
            ConfigCallbackRegistry.removeCallback(this)
        } catch (e: Throwable) {
        }
        if (value.isSuccessful) {
            controller.scope.launch {
                RemoteConfigObserver(callback).observe()
            }
        } else {
            callback.onFailure()
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        try {
            ConfigCallbackRegistry.removeCallback(this)
        } catch (e: Throwable) {
        }
        callback.onFailure()
    }
}
