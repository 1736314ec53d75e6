/*
 * Turns the `purchase_user_ignore` entry of the passed JSON into a billing-user list, logs it, and
 * saves it through the repository. Errors come in two layers: a bad list value is absorbed into an
 * empty list, while a throw outside the parse step makes load return Result.failure.
 */
package com.google.ik_sdk.remoteconfig

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.UserBillingAdsSaver
import com.google.ik_sdk.lifecycle.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads `purchase_user_ignore` as a list.
 * - A missing or unparsable value gives an empty list.
 * - A non-empty list is handed to [AdConfigRepository] on the IO dispatcher.
 */
internal class PurchaseUserConfigLoader(private val config: JSONObject?) {

    suspend fun load(): Result<Unit> = runCatching {
        // A null config gives an empty string; on a non-null config, JSONObject.getString throws
        // when the key is absent, and runCatching turns that into a failed Result.
        val jbilling = config?.getString("purchase_user_ignore") ?: ""

        val listUser = try {
            // Gson returns null for an empty string, so the elvis fallback covers the null-config
            // case as well as a JSON null.
            Gson().fromJson<ArrayList<UserBillingDetail>>(jbilling, object : TypeToken<ArrayList<UserBillingDetail>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<UserBillingDetail>()
        }

        DebugLog.logWhenEnabled("IKRemoteDataManager_", UserBillingLog(listUser))

        // An empty list never reaches the repository, so only a list with entries is saved.
        if (listUser.isNotEmpty()) {
            val repo = AdConfigRepository.getInstance()
            if (repo != null)
                withContext(Dispatchers.IO) {
                    UserBillingAdsSaver(repo, listUser).save()
                }
        }
    }
}
