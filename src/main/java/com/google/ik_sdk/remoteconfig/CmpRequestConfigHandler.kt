/*
 * Mirrors the "key_cmp_request_enable" flag from Remote Config into preferences whenever an update
 * lists that key; failures come back as a Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class CmpRequestConfigHandler(private val update: ConfigUpdate) {
    suspend fun handle(): Result<Unit> = runCatching {
        // 处理 CMP 广告配置更新
        if (update.updatedKeys.contains("key_cmp_request_enable")) {
            val enabled = RemoteConfigManager.getRemoteConfigInstance()
                ?.getBoolean("key_cmp_request_enable")
                ?: false
            // With no Remote Config instance, false is written here, replacing any earlier stored
            // value.
            PreferenceWriter.putBoolean(AdTimingConfig.cmpRequestEnableKey, enabled)
        }
    }
}
