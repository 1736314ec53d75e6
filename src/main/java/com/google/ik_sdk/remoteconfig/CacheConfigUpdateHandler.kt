/*
 * Copies the "cache_config" string from Remote Config into preferences when an update lists that
 * key, along with the time it was saved. Any exception comes back as a failed Result instead of
 * being thrown.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class CacheConfigUpdateHandler(private val update: ConfigUpdate) {
    suspend fun handle(): Result<Unit> = runCatching {
        // 处理广告配置更新
        if (update.updatedKeys.contains("cache_config")) {
            // With no Remote Config instance, this becomes an empty string, which the blank check
            // below then skips.
            val cacheConfig = RemoteConfigManager.getRemoteConfigInstance()
                ?.getString("cache_config")
                ?: ""
            // Only a non-blank value is stored, together with the time of the update
            if (cacheConfig.isNotBlank()) {
                PreferenceWriter.putString(AdTimingConfig.CACHE_CONFIG, cacheConfig)
                PreferenceWriter.putLong(AdTimingConfig.CACHE_CONFIG_TIME, System.currentTimeMillis())
            }
        }
    }
}
