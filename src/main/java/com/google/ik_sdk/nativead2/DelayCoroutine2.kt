/*
 * Suspends the calling coroutine for one second without blocking a thread.
 */
package com.google.ik_sdk.nativead2

import kotlinx.coroutines.delay

internal suspend fun awaitOneSecond() = delay(1000L)
