/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.inter

import kotlinx.coroutines.delay

internal suspend fun delayCoroutine(){
    delay(1000L)
}
