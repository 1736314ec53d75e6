/*
 * Copies the "cache_config" string from an injected JSON object into preferences and records when
 * it was written. Any failure, such as org.json's getString throwing on a missing key, comes back
 * as a failed Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import org.json.JSONObject

/**
 * Loader for cache configuration using injected JSON (no Firebase call).
 */
internal class CacheConfigLoader2(
    private val cacheConfig: JSONObject?
) {
    suspend fun load(): Result<Unit> {
        return runCatching {
            val cache = cacheConfig?.getString("cache_config") ?: ""
            DebugLog.log("IKRemoteDataManager_") { cache }
            // A null object yields an empty string, so nothing is stored and the saved timestamp
            // keeps its old value.
            if (cache.isNotBlank()) {
                PreferenceWriter.putString(AdTimingConfig.CACHE_CONFIG, cache)
                PreferenceWriter.putLong(AdTimingConfig.CACHE_CONFIG_TIME, System.currentTimeMillis())
            }
        }
    }
}
