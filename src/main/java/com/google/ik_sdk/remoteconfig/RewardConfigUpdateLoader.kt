/*
 * Handles a Firebase ConfigUpdate. When "sdk_data_reward" is among the updated keys, it parses
 * that value as an IKSdkRewardDto and saves it through the repository on the IO dispatcher,
 * swallowing any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadRewardConfigUpdate(
    remoteConfigUpdate: ConfigUpdate
) {
    runCatching {
        if (remoteConfigUpdate.updatedKeys.contains("sdk_data_reward")) {
            SDKDataHolder.getObjectSdk(
                RemoteConfigManager.getRemoteConfigInstance()?.getString("sdk_data_reward"),
                IKSdkRewardDto::class.java
            )?.let { resp ->
                val repo =
                    com.google.ik_sdk.cache.AdConfigRepository.getInstance() ?: return@let
                withContext(Dispatchers.IO) {
                    repo.saveRewardConfig(resp)
                }
            }
        }
    }
}
