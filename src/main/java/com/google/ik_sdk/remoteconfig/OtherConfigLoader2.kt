package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import org.json.JSONObject

/**
 * Reads `other_config_data`, hands the parsed map to [AdCache] and stores the raw JSON.
 */
internal class OtherConfigLoader2(private val config: JSONObject?) {

    /**
     * Failures while parsing or storing end up in the inner result,
     * failures while reading the key in the outer one.
     */
    suspend fun load(): Result<Result<Unit>> = runCatching {
        // A null config gives an empty string, which is still logged, parsed and stored. A missing
        // key makes getString throw, which fails the outer result.
        val jdata = config?.getString("other_config_data") ?: ""
        DebugLog.logWhenEnabled("IKRemoteDataManager_", OtherConfigDataLog(jdata))
        runCatching {
            val currentAdapter = AdCache.interstitialAdapter

            val gson = Gson()
            // Malformed JSON throws here, so the inner result fails and nothing is stored.
            val extraConfig = gson.fromJson(jdata, HashMap::class.java) as HashMap<String, String>?
            AdCache.setExtraConfig(extraConfig)

            val key = AdTimingConfig.otherConfigDataKey
            // The raw JSON is stored only after parsing and setExtraConfig succeed.
            PreferenceWriter.putString(key, jdata)
        }
    }
}
