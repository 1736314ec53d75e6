/*
 * Copies a changed "remote_version" remote-config value into preferences and into a Firebase
 * Analytics user property.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.dortalor.android.sdk.IKBaseApplication

internal class RemoteVersionSync(private val update: ConfigUpdate) {
    suspend fun sync(): Result<Unit> = runCatching {
        // Acts only when this update lists the key; otherwise the Result is a success with nothing
        // written.
        if ("remote_version" in update.updatedKeys) {
            val version = RemoteConfigManager.getRemoteConfig()?.getString("remote_version").orEmpty()
            // A missing value becomes an empty string through orEmpty, and a blank value writes
            // nothing to preferences or analytics.
            if (version.isNotBlank()) {
                PreferenceWriter.putString(AdTimingConfig.REMOTE_VERSION, version)
                // The preference is written either way, but the analytics property is set only
                // when an application context is available.
                IKBaseApplication.getContext()?.let {
                    FirebaseAnalytics.getInstance(it).setUserProperty("remote_version", version)
                }
            }
        }
    }
}
