/*
 * Reads the backup ad config from remote config, parses it, and hands it to a backup saver built
 * on the ad config repository. Parse errors yield null and any other failure is swallowed, so
 * nothing is saved in either case.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto

object BackupAdConfigLoader {
    suspend fun load() {
        try {

            val result = RemoteConfigManager.getRemoteConfigInstance()?.getString(
                "sdk_data_backup_config"
            ).let {
                try {
                    SDKDataHolder.getObjectSdk(it, IKSdkBackupAdDto::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            result?.let { data ->
                // A cached backup config takes precedence over the parsed one
                val backupAd = AdCache.backupAd ?: data
                val adConfigRepo = AdConfigRepository.getInstance()
                adConfigRepo?.let {
                    com.google.ik_sdk.cache.BackupAdSaver(it, backupAd).save()
                }
            }
        } catch (_: Throwable) {
        }
    }
}
