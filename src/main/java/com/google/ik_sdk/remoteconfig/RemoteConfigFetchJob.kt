package com.google.ik_sdk.remoteconfig

import app.media.RemoteConfigCallback
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands the remote config values to the app's callback, on the main thread.
 */
internal class ListenerNotifier(private val listener: RemoteConfigCallback) {
    suspend fun notifyResult(data: HashMap<String, IKRemoteConfigValue>) = withContext(Dispatchers.Main) {
        listener.onResult(data)
    }
}

/**
 * After a successful fetch: takes the fetched values into remoteConfigData (and its stored copy),
 * then tells the app's callback.
 */
internal class RemoteConfigFetchJob(private val notifier: ListenerNotifier) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigSyncer().sync()
        notifier.notifyResult(RemoteConfigManager.remoteConfigData)
    }
}
