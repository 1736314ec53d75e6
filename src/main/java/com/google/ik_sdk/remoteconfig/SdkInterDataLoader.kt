/*
 * Reads "sdk_data_inter" from a supplied JSONObject, parses it with getObjectSdk into an
 * IKSdkInterDto and logs it. It then saves the result through a SaveInterJob on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.runJob
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveInterJob
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class SdkInterDataLoader(private val json: JSONObject?) {

    suspend fun load() = runCatching {
        // A missing key throws JSONException, which runCatching returns as a failed Result.
        val dataStr: String? = json?.getString("sdk_data_inter")
        val data = SDKDataHolder.getObjectSdk(dataStr, IKSdkInterDto::class.java)
        DebugLog.logWhenEnabled("IKRemoteDataManager_", { DefaultXmlSdkInterLog(data) })
        // Unlike the prod inter loaders, any non-null parse result is saved, with no check that it
        // holds entries.
        if (data != null) {
            val repo = AdConfigRepository.getInstance()
            if (repo != null) {
                withContext(Dispatchers.IO) {
                    runJob(SaveInterJob(repo, data, null))
                }
            }
        }
    }
}
