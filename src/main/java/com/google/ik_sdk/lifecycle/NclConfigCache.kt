package com.google.ik_sdk.lifecycle

import android.content.Context
import com.google.ik_sdk.binder.BinderInterface
import com.google.ik_sdk.cache.AdConfigRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NclConfigCache {
    /** Activity names (or parts of them) that belong to ads; while one is in front an ad counts as showing. */
    @JvmField
    val cache = ArrayList<String>()
    @JvmField
    val job: CompletableJob = SupervisorJob()
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the other coroutines on
     * this Main scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + job)
    @JvmField
    var binder: BinderInterface? = null
    @JvmField
    var initialized = false
    @JvmField
    var loaded = false
    @JvmField
    val connection: SdkServiceConnection = SdkServiceConnection()

    /**
     * Reads the SDK's first-ad, open, inter and custom ad configs from its database into memory,
     * so the first ads need not wait for the disk.
     */
    suspend fun loadCache(context: Context) {
        val repo = AdConfigRepository.instance ?: AdConfigRepository.getInstance() ?: return
        repo.getFirstAdConfig()
        repo.getOpenConfig()
        repo.getInterConfig()
        repo.getCustomNclConfig()
    }

    suspend fun isCtItEnabled(): Boolean {
        val repo = AdConfigRepository.getInstance() ?: return false
        // Only an explicit true enables this; a missing repository or screen detail means
        // disabled.
        return repo.getCustomNclDetailByScreen("ik_native_ct_it")?.enable == true
    }

    suspend fun isCtOpEnabled(): Boolean {
        val repo = AdConfigRepository.getInstance() ?: return false
        return repo.getCustomNclDetailByScreen("ik_native_ct_op")?.enable == true
    }

}
