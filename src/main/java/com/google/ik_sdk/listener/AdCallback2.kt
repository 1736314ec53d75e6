package com.google.ik_sdk.listener

/**
 * The show callback of callback.AdCallback2 with the suspend step a show flow awaits before it
 * shows (the callers' wrappers return at once).
 */
interface AdCallback2 : com.google.ik_sdk.callback.AdCallback2 {
    suspend fun awaitReady()
}
