/*
 * Loads the "sdk_data_banner_inline" remote-config string as an IKSdkBannerInlineDto. Only if
 * parsing returns non-null and AdConfigRepository has an instance does it pass both to a
 * SaveBannerInlineJob run on Dispatchers.IO, and runCatching catches and drops any failure.
 */
package com.google.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadBannerInlineConfig() {
    runCatching {
        SDKDataHolder.getObjectSdk(
            RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_banner_inline"),
            IKSdkBannerInlineDto::class.java
        )?.let { resp ->
            val repo = com.google.ik_sdk.cache.AdConfigRepository.getInstance() ?: return@let
            withContext(Dispatchers.IO) {
                com.google.ik_sdk.cache.runJob(com.google.ik_sdk.cache.SaveBannerInlineJob(repo, resp, null))
            }
        }
    }
}
