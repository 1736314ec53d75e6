/*
 * Loads the open ad list from remote config into the ad config repository and stamps the refresh
 * time. The trimmed value "empty" clears the stored default open ads, and any other non-blank
 * value is parsed as a list.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.dortalor.android.sdk.core.OenDataTypeToken
import com.dortalor.android.sdk.core.SDKDataHolder

object OenDataLoader {
    suspend fun load() {
        try {
            val rcConfig = RemoteConfigManager.getRemoteConfigInstance()
            // A missing instance or value becomes an empty string, which the blank check below
            // treats as no update.
            val dataString = rcConfig?.getString("sdk_data_o_lc") ?: ""

            if (dataString.isNotBlank()) {
                if (dataString.trim() == "empty") {
                    AdConfigRepository.getInstance()?.let { it.clearDefaultOpen() }
                    return
                }

                val dataList = try {
                    SDKDataHolder.getObjectSdk<ArrayList<Any?>?>(dataString.trim(), OenDataTypeToken().type)
                        ?: arrayListOf()
                } catch (e: Throwable) {
                    // A parse failure gives an empty list, so nothing is cached.
                    arrayListOf<Any?>()
                }

                // The update time is only stored when the list has entries
                if (dataList.isNotEmpty()) {
                    AdConfigRepository.getInstance()?.let { it.updateOpenAdsCache(dataList) }
                    PreferenceWriter.putLong(AdTimingConfig.lastUpdateKey, System.currentTimeMillis())
                }

            }
        } catch (_: Throwable) {
        }
    }
}
