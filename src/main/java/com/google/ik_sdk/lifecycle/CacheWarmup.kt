/*
 * Loads NclConfigCache with the given context on the IO dispatcher, suspending the caller until
 * loading finishes.
 */
package com.google.ik_sdk.lifecycle

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheWarmup(private val context: Context) {

    suspend fun warmUp() {
        withContext(Dispatchers.IO) {
            NclConfigCache.loadCache(context)
        }
    }
}
