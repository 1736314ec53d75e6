/*
 * Parses the "sdk_data_bn_cl" remote-config string into an IKSdkBannerCollapseDto. When that
 * yields an object and a repository instance exists, it runs a SaveBannerCollapseConfigAction with
 * both on the IO dispatcher, and runCatching swallows any thrown exception.
 */
package com.google.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadBannerCollapseConfig() {
    runCatching {
        SDKDataHolder.getObjectSdk(
            RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_bn_cl"),
            IKSdkBannerCollapseDto::class.java
        )?.let { resp ->
            val repo =
                com.google.ik_sdk.cache.AdConfigRepository.getInstance() ?: return@let
            withContext(Dispatchers.IO) {
                com.google.ik_sdk.cache.runJob(com.google.ik_sdk.cache.SaveBannerCollapseConfigAction(repo, resp, null))
            }
        }
    }
}
