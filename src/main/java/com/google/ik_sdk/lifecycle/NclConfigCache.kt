package com.google.ik_sdk.lifecycle

import com.google.ik_sdk.binder.BinderInterface
import com.google.ik_sdk.cache.AdConfigRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NclConfigCache {
    @JvmField
    val cache = ArrayList<Any?>()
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
