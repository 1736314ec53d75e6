/*
 * After a remote config update that lists purchase_user_ignore, parses that key's JSON array into
 * UserBillingDetail entries with Gson. A non-empty list is saved through the ad config repository
 * on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.UserBillingAdsSaver
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseIgnoreLoader(
    private val update: ConfigUpdate,
) : RemoteConfigLoad {

    override suspend fun load() {
        runCatching {
            // Other updates leave the stored list untouched.
            if (update.updatedKeys.contains("purchase_user_ignore")) {
                val jsonString = RemoteConfigManager.getRemoteConfigInstance()?.getString("purchase_user_ignore") ?: ""
                val ignoredUser = try {
                    // The TypeToken keeps the generic element type, so Gson builds
                    // UserBillingDetail objects. Malformed JSON or a null result becomes an empty
                    // list.
                    Gson().fromJson<ArrayList<UserBillingDetail>>(jsonString, object : TypeToken<ArrayList<UserBillingDetail>>() {}.type)
                        ?: arrayListOf()
                } catch (e: Exception) {
                    arrayListOf()
                }
                when {
                    // An empty list saves nothing, so a blank or unparsable value never clears
                    // entries already stored.
                    ignoredUser.isNotEmpty() -> {
                        AdConfigRepository.getInstance()?.let { repo ->
                            withContext(Dispatchers.IO) { UserBillingAdsSaver(repo, ignoredUser).save() }
                        }
                    }
                }
            }
        }
    }
}
