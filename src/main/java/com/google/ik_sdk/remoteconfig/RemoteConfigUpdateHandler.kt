/*
 * Reacts to a real-time remote config update only when "sdk_data_o_lc" is among the changed keys.
 * It rereads that value and either clears stored default open-ad data or replaces it with the
 * parsed list. runCatching swallows any exception, so handle() never throws to its caller.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ClearDefaultOpenJob
import com.google.ik_sdk.cache.OpenAdsCacheUpdater
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.dortalor.android.sdk.core.OenDataTypeToken
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigUpdateHandler(private val update: ConfigUpdate) {

    suspend fun handle() {
        runCatching {
            if (update.updatedKeys.contains("sdk_data_o_lc")) {
                val firebaseConfig = RemoteConfigManager.getRemoteConfigInstance()
                val dataStr: String = firebaseConfig?.getString("sdk_data_o_lc") ?: ""
                // A missing config instance or a blank value ends handle() here; this is allowed
                // because runCatching is inline. The cache is left untouched.
                if (dataStr.isBlank()) return
                // The word "empty", ignoring surrounding whitespace, works as a clear command
                // rather than as data.
                if (dataStr.trim() == "empty") {
                    val repo = AdConfigRepository.getInstance()
                    if (repo != null) {
                        withContext(Dispatchers.IO) {
                            repo.clearDefaultOpen()
                        }
                    }
                } else {
                    // A parse failure and a null result both become an empty list, so malformed
                    // JSON is treated like no data.
                    val d = runCatching {
                        SDKDataHolder.getObjectSdk<ArrayList<IKSdkDataOpLocalDto>>(
                            dataStr.trim(),
                            OenDataTypeToken().type
                        )
                            ?: ArrayList()
                    }.getOrDefault(ArrayList())
                    // An empty list skips both the cache update and the timestamp write. With a
                    // non-empty list, the timestamp is written even when no repository instance
                    // exists.
                    if (d.isNotEmpty()) {
                        val repo = AdConfigRepository.getInstance()
                        if (repo != null) {
                            withContext(Dispatchers.IO) {
                                OpenAdsCacheUpdater(repo, d).update()
                            }
                        }
                        // Only a non-empty open-ad list refreshes the stored update time
                        PreferenceWriter.putLong(AdTimingConfig.lastUpdateKey, System.currentTimeMillis())
                    }
                }
            }
        }
    }
}
