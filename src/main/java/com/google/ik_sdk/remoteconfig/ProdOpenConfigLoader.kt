/*
 * Parses the prod_data_open entry of the given JSON into a DTO with getObject, logs it, and saves
 * it through the ad config repository on the IO dispatcher. This happens only when its data is
 * non-empty. runCatching swallows any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenConfigAction
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdOpenConfigLoader(
    private val json: JSONObject?,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            val prodOpen = "prod_data_open"
            // getString throws if the key is absent, which ends load.
            val jsonField = json?.getString(prodOpen)
            val prodData = SDKDataHolder.getObject(jsonField, IKSdkProdOpenDto::class.java)
            DebugLog.logWhenEnabled("IKRemoteDataManager_") {
                prodData.toString()
            }

            when {
                // Null or empty data skips the save. The trailing null check lets prodData
                // smart-cast to non-null for the save action.
                prodData?.data.isNullOrEmpty().not() && prodData != null -> {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO, SaveOpenConfigAction(repo, prodData, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
