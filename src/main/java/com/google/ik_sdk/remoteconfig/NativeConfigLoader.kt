/*
 * Parses the sdk_data_native entry of the given JSON into a native ad DTO, logs it, and saves it
 * through the ad config repository on the IO dispatcher. runCatching swallows any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeJob
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NativeConfigLoader(
    private val json: JSONObject?,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            val sdkNative = "sdk_data_native"
            // getString throws when the key is absent, which ends load. A null json passes null to
            // the parser instead.
            val jsonField = json?.getString(sdkNative)
            val sdkData = SDKDataHolder.getObjectSdk(jsonField, IKSdkNativeDto::class.java)
            DebugLog.logWhenEnabled("IKRemoteDataManager_") {
                sdkData.toString()
            }

            // A null DTO or a missing repository skips the save.
            sdkData?.let { data ->
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveNativeJob(repo, data, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
