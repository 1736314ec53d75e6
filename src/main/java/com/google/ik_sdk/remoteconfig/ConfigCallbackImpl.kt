package com.google.ik_sdk.remoteconfig

import app.media.ConfigCallback
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Ends a remote config fetch for the SDK: the fetched values go into remoteConfigData (and the
 * stored copy), the SDK's ad configs among them into its database, and the listener hears the
 * values; a failed fetch tells it so.
 */
internal class ConfigCallbackImpl : ConfigCallback {

    override fun onComplete(task: Task<*>) {
        if (!task.isSuccessful) {
            RemoteConfigManager.listener?.onFailure()
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            RemoteConfigSyncer().sync()
            val values = RemoteConfigManager.getRemoteConfigInstance()?.all.orEmpty()
            val json = JSONObject()
            values.forEach { (key, value) -> json.put(key, value.asString()) }
            loadRemoteConfig(json)
            RemoteConfigManager.listener?.onResult(RemoteConfigManager.remoteConfigData)
        }
    }
}
