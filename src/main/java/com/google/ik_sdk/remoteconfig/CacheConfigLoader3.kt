/*
 * Throttles and conditionally re-fetches remote config. An in-memory timestamp on
 * RemoteConfigHolder gates the calls. The CacheConfigDto stored in preferences and its stored time
 * then decide whether to reset the holder, register a FetchConfigListener and fetch.
 */
package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.LongPrefReader
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.RemoteConfigManager
import com.google.ik_sdk.remoteconfig.RemoteConfigManager as RemoteConfigHolder

/**
 * Fetches the remote config again when the cached config asks for a forced update
 * or its cache time has run out, at most once per [minInterval] milliseconds.
 */
internal suspend fun fetchConfigIfStale(
    minInterval: Long,
    scope: CoroutineScope
) {
    runCatching {
        val  now = System.currentTimeMillis()
        // For example, minInterval 60,000 with the last fetch 20,000 ms ago returns early; this
        // return exits the whole function because runCatching's lambda is inline.
        if (now - RemoteConfigHolder.lastFetchTime < minInterval) return

        val cache = try {
            Gson().fromJson(
                PreferenceWriter.clearString(AdTimingConfig.CACHE_CONFIG),
                CacheConfigDto::class.java
            )
        } catch (e: Exception) {
            null
        }

        val lastFetchTime = withContext(Dispatchers.IO) {
            LongPrefReader(AdTimingConfig.CACHE_CONFIG_TIME, -1L).read()
        }

        // cacheTime counts seconds, so 3600 triggers a fetch once more than 3,600,000 ms have
        // passed; a missing stored time reads as -1, which makes the elapsed value exceed now.
        if (cache != null && (cache.forgeUpdate || now - lastFetchTime > cache.cacheTime * 1000)) {
            RemoteConfigHolder.initialized = false
            RemoteConfigHolder.lastFetchTime = System.currentTimeMillis()
            RemoteConfigManager.addCallback(
                FetchConfigListener(scope = scope)
            )
            RemoteConfigManager.fetchConfig()
        }
    }
}
