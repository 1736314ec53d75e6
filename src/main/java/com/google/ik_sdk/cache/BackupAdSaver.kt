/*
 * Runs DeleteOtherJob on the IO dispatcher and waits for it, then inserts backupAd through the
 * store's dao.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupAdSaver(private val store: AdConfigRepository, private val backupAd: IKSdkBackupAdDto) {
    suspend fun save() {
        withContext(Dispatchers.IO) { runJob(DeleteOtherJob(store, null)) }
        // This insert runs on the caller's dispatcher, not on IO.
        store.dao.insertOther(backupAd)
    }
}
