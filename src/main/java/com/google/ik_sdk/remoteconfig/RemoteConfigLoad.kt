package com.google.ik_sdk.remoteconfig

/**
 * Loads one of the SDK's configs from the remote config JSON into its database.
 */
internal interface RemoteConfigLoad {
    suspend fun load()
}
