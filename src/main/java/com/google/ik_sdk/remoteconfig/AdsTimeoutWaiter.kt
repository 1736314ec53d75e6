package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class AdsTimeoutWaiter {
    suspend fun invoke() {
        // Always stores -1 under AdTimingConfig.key, replacing any earlier value.
        PreferenceWriter.putLong(
            key = AdTimingConfig.key,
            value = -1L
        )
    }
}
