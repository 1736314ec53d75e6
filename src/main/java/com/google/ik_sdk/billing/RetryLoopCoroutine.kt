package com.google.ik_sdk.billing

import kotlinx.coroutines.delay
import app.media.BillingManager

/**
 * Waits the pre-doubling value: at 600000 ms this attempt waits 600000, the next 900000.
 */
private suspend fun BillingManager.retryLoop() {
    delay(retryDelay)
    retryConnection()
    // Double the delay for the next attempt, capped at 15 minutes
    retryDelay = (retryDelay * 2).coerceAtMost(900000L)
}
