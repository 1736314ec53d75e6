/*
 * Handles the MREC part of a real-time config update. When the update lists the MREC key, it reads
 * the fresh value, parses it into an MREC DTO and saves it with a repository job on the IO
 * dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveMrecJob
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MrecConfigUpdater(
    private val configUpdate: ConfigUpdate
) {
    suspend fun update(): Result<Unit> {
        return runCatching {
            if (configUpdate.updatedKeys.contains("sdk_data_mrec")) {
                val data = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_mrec")
                val dto = SDKDataHolder.getObjectSdk(data, IKSdkMRECDto::class.java)
                // Exceptions from parsing or the save job are caught by runCatching and returned
                // as a failed Result, so they do not propagate as exceptions.
                if (dto != null) {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO) { runJob(SaveMrecJob(repo, dto, null)) }
                    }
                }
            }
        }
    }
}
