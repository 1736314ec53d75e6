/*
 * Runs ClearDefaultOpenJob on IO, then stamps ads with the current time into
 * ConfigStore.defaultConfig, then inserts them through the dao on IO.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenAdsCacheUpdater(
    private val repository: AdConfigRepository,
    private val ads: List<IKSdkDataOpLocalDto>
) {
    suspend fun update() {
        withContext(Dispatchers.IO) { runJob(ClearDefaultOpenJob(repository, null)) }
        // Any exception from this assignment is swallowed, so the dao insert below still runs.
        runCatching { 
            ConfigStore.defaultConfig = System.currentTimeMillis() to ads as List<IKSdkDataOpLocalDto?>
        }
        withContext(Dispatchers.IO) { repository.dao.insertAllOpenDefault(ads) }
    }
}
