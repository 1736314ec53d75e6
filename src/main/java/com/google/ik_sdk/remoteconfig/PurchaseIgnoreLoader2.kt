/*
 * Reads a JSON list of user billing entries from the "purchase_user_ignore" key. When the list has
 * entries and a repository exists, it saves them on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.UserBillingAdsSaver
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loader for purchase ignore configuration from remote config.
 */
internal class PurchaseIgnoreLoader2() {

    suspend fun load(): Result<Unit> {
        return runCatching {
            val raw = RemoteConfigManager.getRemoteConfigInstance()?.getString("purchase_user_ignore") ?: ""
            // Gson yields null for an empty string and throws on malformed JSON. Both cases end as
            // an empty list, so bad data just skips the save instead of failing the Result.
            val list = try {
                Gson().fromJson<ArrayList<UserBillingDetail>>(raw, object : TypeToken<ArrayList<UserBillingDetail>>() {}.type) ?: arrayListOf()
            } catch (_: Exception) {
                arrayListOf<UserBillingDetail>()
            }

            if (list.isNotEmpty()) {
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO) { UserBillingAdsSaver(repo, list).save() }
                }
            }
        }
    }
}
