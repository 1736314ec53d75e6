package com.google.ik_sdk.applovin

import com.google.gson.Gson
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored max_mediation_config (the bidders MAX works with, as a JSON list) into
 * AppLovinHelper.configs.
 */
internal class ConfigFetchTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        val json = runCatching { PreferenceHelper.getString(AdTimingConfig.maxMediationConfigKey) }.getOrDefault("")
        if (json.isBlank()) return
        runCatching {
            AppLovinHelper.configs = Gson().fromJson(json, Array<IKMAXConfig>::class.java)?.toList()
        }
    }
}
