package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.lifecycle.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * A real-time remote config update: activates the new values, takes them into remoteConfigData
 * and puts the SDK's ad configs among them into its database, as a fetch does.
 */
internal suspend fun CoroutineScope.remoteConfigUpdateWorker(configUpdate: ConfigUpdate) {
    val remoteConfig = RemoteConfigManager.getRemoteConfigInstance() ?: return
    runCatching { remoteConfig.activate().await() }
    DebugLog.logWhenEnabled("IKRemoteDataManager_") { "config update ${configUpdate.updatedKeys}" }
    RemoteConfigSyncer().sync()
    val json = JSONObject()
    remoteConfig.all.forEach { (key, value) -> json.put(key, value.asString()) }
    loadRemoteConfig(json)
}
