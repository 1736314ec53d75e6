/*
 * Parses the prod_data_reward entry of the given JSON into a reward DTO with getObject, logs it,
 * and saves it through the ad config repository on the IO dispatcher. This happens only when its
 * data is non-empty. runCatching swallows any exception.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardConfigAction
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdRewardConfigLoader(
    private val json: JSONObject?,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            val prodReward = "prod_data_reward"
            // An absent key makes getString throw and ends load.
            val jsonField = json?.getString(prodReward)
            val prodData = SDKDataHolder.getObject(jsonField, IKSdkProdRewardDto::class.java)
            DebugLog.logWhenEnabled("IKRemoteDataManager_") {
                prodData.toString()
            }

            when {
                // Null or empty data skips the save. The prodData != null test lets the compiler
                // smart-cast it for the save action.
                prodData?.data.isNullOrEmpty().not() && prodData != null -> {
                    AdConfigRepository.getInstance()?.let { repo ->
                        withContext(Dispatchers.IO, SaveRewardConfigAction(repo, prodData, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
