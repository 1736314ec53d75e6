/*
 * Stores the "remote_version" string in preferences and sets it as a Firebase Analytics user
 * property. Both steps are skipped when the value is blank.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.dortalor.android.sdk.IKBaseApplication

internal class RemoteVersionLoader {
    suspend fun load(): Result<Unit> {
        return runCatching {
            val version = RemoteConfigManager.getRemoteConfigInstance()?.getString("remote_version") ?: ""
            if (version.isNotBlank()) {
                PreferenceWriter.putString(AdTimingConfig.REMOTE_VERSION, version)
                // Without an application context the preference is still written, but the user
                // property is not set.
                IKBaseApplication.context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("remote_version", version) }
            }
        }
    }
}
