package com.google.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the cached purchases on the IO dispatcher.
internal suspend fun PurchaseCache.persistCache() = withContext(Dispatchers.IO) {
    // Keeps the serialising and preference write off the caller's dispatcher.
    savePurchases()
}
