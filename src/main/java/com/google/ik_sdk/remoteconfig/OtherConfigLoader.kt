/*
 * Reads the "other_config_data" JSON string, hands it to AdCache as a map and keeps the raw text
 * in preferences.
 */
package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class OtherConfigLoader() {
    suspend fun load(): Result<Result<Unit>> {
        return runCatching {
            val other = RemoteConfigManager.getRemoteConfigInstance()?.getString("other_config_data") ?: ""
            // The inner Result holds parse or write failures, so the outer one fails only if
            // reading the config throws. A parse failure also skips the preference write.
            runCatching {
                AdCache.setExtraConfig(Gson().fromJson<HashMap<String, Any>>(other, HashMap::class.java))
                PreferenceWriter.putString(AdTimingConfig.otherConfigDataKey, other)
            }
        }
    }
}
