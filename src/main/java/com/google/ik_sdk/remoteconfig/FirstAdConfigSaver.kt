/*
 * Reads the "sdk_data_first_config" string from a JSON config and turns it into an IKSdkFirstAdDto
 * through SDKDataHolder. It logs the result and, when both the DTO and the repository exist, runs
 * SaveFirstAdJob on the IO dispatcher. save waits until that job finishes, and any error becomes a
 * failed Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveFirstAdJob
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FirstAdConfigSaver(private val jsonConfig: JSONObject?) {
    suspend fun save(): Result<Unit> = runCatching {
        // 存储 FirstAd 的远程配置数据
        val firstAdConfig = jsonConfig?.getString("sdk_data_first_config")
        val firstAdDto = SDKDataHolder.getObject(firstAdConfig, IKSdkFirstAdDto::class.java)

        DebugLog.logWhenEnabled("IKRemoteDataManager_") { "sdk_data_first_config: $firstAdDto" }

        // 存储广告数据
        if (firstAdDto != null) {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO, SaveFirstAdJob(repository, firstAdDto, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
