package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveInterJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads Remote Config key `sdk_data_inter`.
 *
 * Parses `IKSdkInterDto` and hands it to [AdConfigRepository] on the IO dispatcher.
 * Errors are returned as Result.failure(error).
 */
internal class InterAdConfigLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val remoteConfig = RemoteConfigManager.getRemoteConfigInstance()
        // With no Remote Config instance, raw is null.
        val raw = remoteConfig?.getString("sdk_data_inter")
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkInterDto::class.java)

        run {
            // A null dto or repository saves nothing and still returns success.
            if (dto != null) {
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    // load suspends until the save finishes on IO.
                    withContext(Dispatchers.IO, SaveInterJob(repo, dto, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
