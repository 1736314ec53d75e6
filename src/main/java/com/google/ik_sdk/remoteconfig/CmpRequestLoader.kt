/*
 * Mirrors the remote key_cmp_request_enable flag into preferences. If there is no remote config
 * instance, false is stored.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class CmpRequestLoader : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            val boolean = RemoteConfigManager.getRemoteConfigInstance()?.getBoolean("key_cmp_request_enable") ?: false
            PreferenceWriter.putBoolean(AdTimingConfig.cmpRequestEnableKey, boolean)
        }
    }
}
