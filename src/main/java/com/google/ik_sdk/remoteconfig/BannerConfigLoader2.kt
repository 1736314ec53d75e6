/*
 * Reads the banner config string from remote config, parses it into an IKSdkBannerDto and runs
 * SaveBannerConfigAction with it on the IO dispatcher; any exception is captured by runCatching as
 * a failed Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.runJob
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerConfigAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerConfigLoader2 {

    suspend fun invoke() = runCatching {
        val rawJson = RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_banner")
        val parsedDto = SDKDataHolder.getObjectSdk(rawJson, IKSdkBannerDto::class.java)

        if (parsedDto == null) {
            return@runCatching
        }

        // Without a repository instance nothing is saved, yet the Result is still a success.
        val repository = AdConfigRepository.getInstance() ?: return@runCatching

        withContext(Dispatchers.IO) {
            runJob(SaveBannerConfigAction(repository, parsedDto, null))
        }
    }
}
