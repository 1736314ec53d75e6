/*
 * Remote Config settings block: allows a fetch at most every 120 seconds and stops waiting on a
 * fetch after 8 seconds.
 */
package com.mivolia.ads.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal val ConfigAdsConfigSettings: FirebaseRemoteConfigSettings.Builder.() -> Unit =
    {
        val configMinimumFetchIntervalInSeconds: Long = 120L
        minimumFetchIntervalInSeconds = configMinimumFetchIntervalInSeconds
        val configFetchTimeoutInSeconds: Long = 8L
        fetchTimeoutInSeconds = configFetchTimeoutInSeconds
    }
