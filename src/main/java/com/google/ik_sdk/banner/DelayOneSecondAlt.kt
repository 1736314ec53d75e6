/*
 * Suspends for 1000 ms, the same non-blocking pause as delayOneSecond.
 */
package com.google.ik_sdk.banner

import kotlinx.coroutines.delay

suspend fun delayOneSecondAlt() {
    delay(1000L)
}
