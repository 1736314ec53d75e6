/*
 * Reacts to a real-time remote config update. When the changed keys include the first-ad entry, it
 * reads the current value, parses it into a first-ad DTO and saves it with a job on the IO
 * dispatcher. Every exception along the way is returned as a failed Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveFirstAdJob
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstAdConfigUpdater(
    private val configUpdate: ConfigUpdate
) {
    suspend fun update(): Result<Unit> {
        return runCatching {
            if (configUpdate.updatedKeys.contains("sdk_data_first_config")) {
                val data = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_first_config")
                val dto = SDKDataHolder.getObject(data, IKSdkFirstAdDto::class.java)
                // A null DTO or a missing repository instance ends the call with success and saves
                // nothing.
                if (dto != null) {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO) { runJob(SaveFirstAdJob(repo, dto, null)) }
                    }
                }
            }
        }
    }
}
