/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.nativead2

import kotlinx.coroutines.delay

suspend fun awaitOneSecond() {
    delay(1000)
}
