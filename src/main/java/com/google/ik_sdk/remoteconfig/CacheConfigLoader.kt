/*
 * Copies the remote cache_config string into preferences along with the current time in
 * milliseconds, so readers can tell how old it is.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class CacheConfigLoader : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            val str = RemoteConfigManager.getRemoteConfigInstance()?.getString("cache_config") ?: ""
            when {
                // If the value is blank, or there is no remote config instance (which gives ""),
                // nothing is written and the earlier config and time stay in place.
                str.isNotBlank() -> {
                    // Store the config together with the time it was cached
                    PreferenceWriter.putString(AdTimingConfig.CACHE_CONFIG, str)
                    val now = System.currentTimeMillis()
                    PreferenceWriter.putLong(AdTimingConfig.CACHE_CONFIG_TIME, now)
                }
            }
        }
    }
}
