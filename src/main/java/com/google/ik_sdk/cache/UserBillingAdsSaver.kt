/*
 * Runs DeleteUserBillingJob on IO, then inserts ads through the dao, reporting an exception from
 * either step as a failed Result rather than throwing it.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserBillingAdsSaver(
    private val store: AdConfigRepository,
    private val ads: List<UserBillingDetail>
) {
    suspend fun save(): Result<Unit> =
        kotlin.runCatching { 
            withContext(Dispatchers.IO) { runJob(DeleteUserBillingJob(store, null)) }
            store.dao.insertAllUserBilling(ads) 
        }
}
