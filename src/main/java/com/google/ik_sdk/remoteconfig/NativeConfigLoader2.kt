/*
 * Reacts to a remote config update. Only when the update lists sdk_data_native does it read that
 * key, parse it into an IKSdkNativeDto and run SaveNativeJob with the repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class NativeConfigLoader2(private val configUpdate: ConfigUpdate) {
    /**
     * Thrown exceptions become a failed Result. An update without the key, a null parse or a
     * missing repository all end as a success with nothing saved.
     */
    suspend fun invoke() = runCatching {
        if (configUpdate.updatedKeys.contains("sdk_data_native")) {
            val rawJson = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_native")

            val parsedDto = SDKDataHolder.getObjectSdk(rawJson, IKSdkNativeDto::class.java)

            if (parsedDto == null) {
                return@runCatching
            }

            val repository = AdConfigRepository.getInstance() ?: return@runCatching

            withContext(Dispatchers.IO, SaveNativeJob(repository, parsedDto, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
