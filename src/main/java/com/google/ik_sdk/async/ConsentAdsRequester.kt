/*
 * Writes the UMP canRequestAds() result, true or false, to preferences under the
 * AdTimingConfig.canRequestAds key. ConsentFlow runs it after a consent info update succeeds.
 */
package com.google.ik_sdk.async

import com.google.android.ump.ConsentInformation
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

class ConsentAdsRequester(private val consentInfo: ConsentInformation) {

    suspend fun updateAdsState() {
        if (consentInfo.canRequestAds()) {
             PreferenceWriter.putBoolean(AdTimingConfig.canRequestAds, true)
        } else {
             PreferenceWriter.putBoolean(AdTimingConfig.canRequestAds, false)
        }
    }
}
