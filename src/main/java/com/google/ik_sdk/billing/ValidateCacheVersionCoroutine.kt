package com.google.ik_sdk.billing

import com.google.ik_sdk.data.string
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the cache when the stored version differs from the one in memory.
internal suspend fun PurchaseCache.validateCacheVersion() {
    val current = version
    val cacheVersion = withContext(Dispatchers.IO) {
        versionPreference().string("0")
    }
    // Compared ignoring case; on mismatch the reload is only launched, so data may be empty right
    // after return.
    if (!current.equals(cacheVersion, true)) {
        data.clear()
        loadCache()
    }
}
