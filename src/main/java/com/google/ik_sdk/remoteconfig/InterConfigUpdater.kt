/*
 * Handles the interstitial part of a real-time config update. Only when the update lists the
 * interstitial key does it read the fresh value, parse it with getObjectSdk and save the DTO
 * through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveInterJob
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterConfigUpdater(
    private val configUpdate: ConfigUpdate
) {
    suspend fun update(): Result<Unit> {
        return runCatching {
            if (configUpdate.updatedKeys.contains("sdk_data_inter")) {
                // With no remote config instance, data is null and is passed on to the parser as
                // it is.
                val data = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_inter")
                val dto = SDKDataHolder.getObjectSdk(data, IKSdkInterDto::class.java)
                if (dto != null) {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO) { runJob(SaveInterJob(repo, dto, null)) }
                    }
                }
            }
        }
    }
}
