/*
 * Parses the reward section of the given remote config JSON, logs the result when debug logging
 * allows, and saves it through the ad config repository if both exist.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import org.json.JSONObject

object RewardConfigLoader {
    suspend fun load(configJson: JSONObject?) {
        try {
            val rewardRes = SDKDataHolder.getObjectSdk(
                configJson?.getString("sdk_data_reward"),
                IKSdkRewardDto::class.java
            )

            DebugLog.logWhenEnabled("IKRemoteDataManager_", LogDefaultXmlReward(rewardRes))

            rewardRes?.let { reward ->
                val adConfigRepo = AdConfigRepository.getInstance()
                adConfigRepo?.let {
                    it.saveRewardConfig(reward)
                }
            }
        } catch (_: Throwable) {
        }
    }
}
