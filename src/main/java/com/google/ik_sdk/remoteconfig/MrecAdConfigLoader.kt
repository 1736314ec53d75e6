/*
 * Loads the MREC config the same way: an exception from the lookup, the parsing or the save
 * becomes Result.failure, and a null dto or repository skips saving but still returns success.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.runJob
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveMrecJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads Remote Config key `sdk_data_mrec`.
 *
 * Parses `IKSdkMRECDto` and hands it to [AdConfigRepository] on the IO dispatcher.
 */
internal class MrecAdConfigLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val remoteConfig = RemoteConfigManager.getRemoteConfigInstance()
        val raw = remoteConfig?.getString("sdk_data_mrec")
        // getObjectSdk receives null when no Remote Config instance exists.
        val dto = SDKDataHolder.getObjectSdk(raw, IKSdkMRECDto::class.java)

        run {
            if (dto != null) {
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    // runJob executes SaveMrecJob inside the IO context, and load suspends until
                    // that job completes.
                    withContext(Dispatchers.IO) {
                        runJob(SaveMrecJob(repo, dto, null))
                    }
                }
            }
        }
    }
}
