/*
 * Yields a (timestamp, result) pair, reusing cache when it is fresh and non-null, otherwise
 * running block on the Default dispatcher, stamped now.
 */
package com.google.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedResultLoader<T>(private val cache: Pair<Long, T?>, private val block: suspend () -> T?) {
    suspend fun load(): Pair<Long, T?> {
        val current = System.currentTimeMillis()
        // a cached result younger than five minutes is reused
        return if (current - cache.first < 300000L && cache.second != null) {
            // An age of 299999 ms reuses the pair; 300000 ms, or a null result, reruns block.
            cache
        } else current to withContext(Dispatchers.Default) { SuspendBlockRunner(block).run() }
    }
}
