/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.appopen

import kotlinx.coroutines.delay

suspend fun delayTask() {
    delay(1000)
}
