/*
 * Refreshes the stored banner ad config after a remote config update. It reads the sdk_data_banner
 * string, parses it into a banner DTO and saves it through the ad config repository on the IO
 * dispatcher. runCatching swallows any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerConfigAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BannerConfigLoader(
    private val update: ConfigUpdate,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            // Updates that do not list this key skip all reading and saving, so the stored banner
            // config stays as it was.
            if (update.updatedKeys.contains("sdk_data_banner")) {
                val jsonString =
                    RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_banner")
                SDKDataHolder.getObjectSdk(jsonString, IKSdkBannerDto::class.java)
                    ?.let { bannerData ->
                        AdConfigRepository.getInstance()?.let { repo ->
                            withContext(Dispatchers.IO, SaveBannerConfigAction(repo, bannerData, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
            }
        }
    }
}
