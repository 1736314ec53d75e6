/*
 * Reads the "prod_data_inter" string from the remote config instance and parses it into an
 * IKSdkProdInterDto. When the parsed list has entries and a repository exists, it replaces the
 * stored inter config on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.InterConfigReplaceAction
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterDataLoader {

    /**
     * runCatching turns any thrown exception into a failed Result. A null config, a null parse
     * result or a missing repository still ends as success with nothing written.
     */
    suspend fun load() = runCatching {
        val firebaseConfig = RemoteConfigManager.getRemoteConfigInstance()
        val dataStr = firebaseConfig?.getString("prod_data_inter")
        val data = SDKDataHolder.getObject(dataStr, IKSdkProdInterDto::class.java)
        if (data?.data?.isNotEmpty() == true && data != null) {
            val repo = AdConfigRepository.getInstance()
            if (repo != null) {
                withContext(Dispatchers.IO) {
                    runJob(InterConfigReplaceAction(repo, data, null))
                }
            }
        }
    }
}
