/*
 * Cancels the cache's pending job, then after 30 seconds marks the cache unloaded.
 */
package com.google.ik_sdk.lifecycle

internal class JobCanceller {

    suspend fun cancelAndReset() {
        runCatching { NclConfigCache.pendingJob.cancel() }
        kotlinx.coroutines.delay(30000)
        NclConfigCache.loaded = false
    }
}
