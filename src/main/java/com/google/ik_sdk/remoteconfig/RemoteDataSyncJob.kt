package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the remote config values stored by the last sync back into remoteConfigData, so the app
 * reads them before a new fetch ends. Keys already in the map are kept.
 */
internal class RemoteDataSyncJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val json = PreferenceHelper.getString(AdTimingConfig.remoteConfigData)
            if (json.isBlank()) return
            val stored: Map<String, IKRemoteConfigValue>? =
                Gson().fromJson(json, object : TypeToken<HashMap<String, IKRemoteConfigValue>>() {}.type)
            stored?.forEach { (key, value) -> RemoteConfigManager.remoteConfigData.putIfAbsent(key, value) }
        }
    }
}
