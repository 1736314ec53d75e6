package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class AdsTimeoutWaiter {
    suspend fun invoke() {
        // Always stores -1 under AdTimingConfig.CACHE_CONFIG_TIME, replacing any earlier value.
        PreferenceWriter.putLong(
            key = AdTimingConfig.CACHE_CONFIG_TIME,
            value = -1L
        )
    }
}
