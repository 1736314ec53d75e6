package com.google.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenAdsCacheUpdater(
    private val repository: AdConfigRepository,
    private val ads: List<IKSdkOpenAdDto>
) {
    /**
     * The clear job finishes on IO before the in-memory config and the inserted rows change, so
     * old rows never mix with the new list.
     */
    suspend fun update() {
        withContext(Dispatchers.IO) { ClearDefaultOpenJob(repository).run() }
        runCatching { 
            // The pair's timestamp marks when this list was cached.
            ConfigStore.defaultConfig = System.currentTimeMillis() to ads as List<IKSdkBaseAdDto?>
        }
        repository.dao.insertAllOpenDefault(ads)
    }
}
