/*
 * Parses the sdk_data_open entry of the given JSON into an open ad DTO, logs it, and saves it
 * through the ad config repository on the IO dispatcher. runCatching swallows any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenJob
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OpenConfigLoader(
    private val json: JSONObject?,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            // An absent key makes getString throw and ends load. A null json passes null on.
            val jsonField = json?.getString("sdk_data_open")
            val sdkData = SDKDataHolder.getObjectSdk(jsonField, IKSdkOpenDto::class.java)
            DebugLog.logWhenEnabled("IKRemoteDataManager_") {
                sdkData.toString()
            }

            // There is no save when parsing yields null or no repository exists.
            sdkData?.let { data ->
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveOpenJob(repo, data, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
