package com.google.ik_sdk.listener

/**
 * The show callback of callback.AdCallback2 plus awaitReady, a suspend wait the implementer holds
 * the show in (the timed dispatcher waits out its show timer; the plain wrappers return at once).
 */
interface AdCallback2 : com.google.ik_sdk.callback.AdCallback2 {
    suspend fun awaitReady()
}
