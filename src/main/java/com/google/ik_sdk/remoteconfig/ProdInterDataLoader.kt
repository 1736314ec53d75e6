/*
 * Runs the same inter-config replace flow, but reads "prod_data_inter" from a supplied JSONObject
 * and logs the parsed value first.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.runJob
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.InterConfigReplaceAction
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdInterDataLoader(private val json: JSONObject?) {

    suspend fun load() = runCatching {
        // A null json gives a null string. A JSONObject without the key throws JSONException,
        // which runCatching returns as a failed Result.
        val dataStr: String? = json?.getString("prod_data_inter")
        val data = SDKDataHolder.getObject(dataStr, IKSdkProdInterDto::class.java)
        DebugLog.logWhenEnabled("IKRemoteDataManager_", { DefaultXmlInterLog(data) })
        // An empty or null list skips the write, so existing stored inter config stays as it was.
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
