/*
 * Parses the backup ad config from the given JSON and saves it through the repository on the IO
 * dispatcher, all inside runCatching, so any exception thrown outside the inner try becomes a
 * failed Result.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.BackupAdSaver
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BackupAdConfigLoader2(private val config: JSONObject?) {

    suspend fun invoke() = runCatching {
        val rawJson = config?.getString("sdk_data_backup_config")

        // A parse exception becomes null, so the log below still runs and the method then stops
        // without saving.
        val backupAdDto = try {
            SDKDataHolder.getObjectSdk(rawJson, IKSdkBackupAdDto::class.java)
        } catch (e: Exception) {
            null
        }

        DebugLog.logWhenEnabled("IKRemoteDataManager_", BackupAdDtoLog(backupAdDto))

        if (backupAdDto == null) return@runCatching

        // A backup ad already held in AdCache takes priority over the freshly parsed one; the
        // parsed value only decides whether saving happens at all.
        val effectiveDto = AdCache.backupAd ?: backupAdDto
        val repository = AdConfigRepository.getInstance() ?: return@runCatching

        withContext(Dispatchers.IO) {
            BackupAdSaver(repository, effectiveDto).save()
        }
    }
}
