/*
 * Copies remote config values into an in-memory map, leaving out keys listed in RemoteConfigKeys,
 * and saves the whole map to preferences as JSON.
 */
package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.RemoteConfigKeys
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

internal object RemoteConfigSync {
    suspend fun sync(): Result<Unit> {
        // This result is not used: a read failure only stops the copy, and the map is still saved.
        runCatching {
            RemoteConfigManager.getRemoteConfigInstance()?.all?.forEach { (key, value) ->
                if (!RemoteConfigKeys.keys.contains(key)) {
                    DebugLog.logWhenEnabled("FirebaseRemoteConfig") { "RC.key: ${key}" }
                    RemoteConfigManager.remoteConfigData.put(key, IKRemoteConfigValue(value))
                }
            }
        }
        // The returned result reflects only the save, not the read above.
        return runCatching {
            PreferenceWriter.putString(
                AdTimingConfig.remoteConfigData,
                Gson().toJson(RemoteConfigManager.remoteConfigData)
            )
        }
    }
}
