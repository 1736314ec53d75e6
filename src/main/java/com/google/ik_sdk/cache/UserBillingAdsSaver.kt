package com.google.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserBillingAdsSaver(
    private val store: AdConfigRepository,
    private val ads: List<IKSdkUserBillingAdDto>
) {
    /**
     * Failures from the delete or the insert come back in the Result and are not thrown.
     */
    suspend fun save(): Result<Unit> =
        kotlin.runCatching { 
            withContext(Dispatchers.IO) { DeleteUserBillingJob(store).run() }
            store.dao.insertAllUserBilling(ads) 
        }
}
