/*
 * Saves the current AdCache.initialized value as a boolean preference under
 * AdTimingConfig.prefsInterstitialService.
 */
package com.google.ik_sdk.lifecycle

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.remoteconfig.AdCache

internal class ServiceStateReporter {

    suspend fun report() {
        PreferenceWriter.putBooleanOnIo(
            key = AdTimingConfig.prefsInterstitialService,
            value = AdCache.initialized,
        )
    }
}
