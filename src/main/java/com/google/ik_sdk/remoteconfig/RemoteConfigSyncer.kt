/*
 * Copies each Remote Config entry whose key is not in RemoteConfigKeys.keys into
 * RemoteConfigManager.remoteConfigData, then saves the whole map to preferences as Gson JSON. A
 * failure while reading entries is swallowed by the inner runCatching, and whatever was copied is
 * still saved. Only a failure in serializing or writing fails the Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.RemoteConfigKeys
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

internal class RemoteConfigSyncer {
    suspend fun sync(): Result<Unit> = runCatching {
        // Populate remoteConfigData
        runCatching {
            val remoteConfig = RemoteConfigManager.getRemoteConfigInstance()
            remoteConfig?.all?.forEach { (key: String, value: FirebaseRemoteConfigValue) ->
                if (key !in RemoteConfigKeys.keys) {
                    // Existing entries are overwritten, and keys that are no longer in Remote
                    // Config stay in the map from earlier syncs.
                    RemoteConfigManager.remoteConfigData[key] = IKRemoteConfigValue(value)
                }
            }
        }

        // Store remoteConfigData as JSON
        val json = Gson().toJson(RemoteConfigManager.remoteConfigData)
        PreferenceWriter.putString(AdTimingConfig.remoteConfigData, json)
    }
}
