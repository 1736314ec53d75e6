/*
 * Acts as a one-shot callback for a config fetch. On completion or error it unregisters itself
 * from RemoteConfigManager, and only for a successful task does it forward the result to a new
 * ConfigCallbackImpl; onError calls the default handler before unregistering.
 */
package com.google.ik_sdk.remoteconfig

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.ConfigCallback
import app.media.RemoteConfigManager
import kotlin.time.Duration.Companion.seconds

internal class FetchConfigListener(
    private val scope: CoroutineScope,
) : ConfigCallback {
    override fun onComplete(value: Task<*>) {
        runCatching { RemoteConfigManager.removeCallback(this) }
        if (value.isSuccessful) {
            scope.launch { delay(1.seconds) }
            ConfigCallbackImpl().onComplete(value)
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        runCatching { RemoteConfigManager.removeCallback(this) }
    }
}
