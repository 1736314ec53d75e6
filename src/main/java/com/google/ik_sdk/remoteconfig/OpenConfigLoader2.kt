/*
 * Handles a remote config update for app-open ads. When sdk_data_open is among the updated keys,
 * that value is read, parsed into an IKSdkOpenDto and handed with the repository to SaveOpenJob,
 * which runs on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class OpenConfigLoader2(private val configUpdate: ConfigUpdate) {
    /**
     * Exceptions end as a failed Result. A missing key in the update, a null DTO or no repository
     * instance each return a success without saving anything.
     */
    suspend fun invoke() = runCatching {
        if (configUpdate.updatedKeys.contains("sdk_data_open")) {
            val rawJson = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_open")

            val parsedDto = SDKDataHolder.getObjectSdk(rawJson, IKSdkOpenDto::class.java)

            if (parsedDto == null) {
                return@runCatching
            }

            val repository = AdConfigRepository.getInstance() ?: return@runCatching

            withContext(Dispatchers.IO, SaveOpenJob(repository, parsedDto, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
