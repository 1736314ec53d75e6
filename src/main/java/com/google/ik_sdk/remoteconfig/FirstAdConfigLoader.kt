/*
 * Every step of the load sits inside runCatching, so any exception from the lookup, the parsing or
 * the save becomes Result.failure instead of propagating.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveFirstAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads Remote Config key `sdk_data_first_config`.
 *
 * Parses `IKSdkFirstAdDto` and hands it to [AdConfigRepository]
 * on the IO dispatcher.
 */
internal class FirstAdConfigLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val remoteConfig = RemoteConfigManager.getRemoteConfigInstance()
        // With no Remote Config instance, raw stays null and is handed to getObject as it is.
        val raw = remoteConfig?.getString("sdk_data_first_config")
        val dto = SDKDataHolder.getObject(raw, IKSdkFirstAdDto::class.java)

        run {
            if (dto != null) {
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    // The save job is cast to the withContext block type and runs on
                    // Dispatchers.IO, and load suspends until it finishes; a null dto or
                    // repository skips the save and still yields success.
                    withContext(Dispatchers.IO, SaveFirstAdJob(repo, dto, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
