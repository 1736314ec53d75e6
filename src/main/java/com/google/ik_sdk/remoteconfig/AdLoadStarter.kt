/*
 * Delegates starting to FirstAdChecker's state refresh and suspends until it returns.
 */
package com.google.ik_sdk.remoteconfig

/**
 * Runs [FirstAdChecker.refreshAdsState].
 */
internal class AdLoadStarter(private val loader: FirstAdChecker) {
    suspend fun start() {
        loader.refreshAdsState()
    }
}
