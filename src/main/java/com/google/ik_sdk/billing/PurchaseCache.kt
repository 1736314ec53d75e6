package com.google.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.Preferences
import com.google.ik_sdk.data.PreferenceKeys
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Separates the stored purchase entries.
internal const val ENTRY_DELIMITER = "#####"

// Separates product id, response data and signature inside an entry.
internal const val LINE_DELIMITER = ">>>>>"

/**
 * Used to hold purchase data in memory, and loading/saving it to storage
 * to persist between app sessions
 */
class PurchaseCache(
    context: Context,
    val key: String
) : BaseDataStore(context) {

    /**
     * Keyed by product id; filled by readCache and written by savePurchases.
     */
    val data = HashMap<String, PurchaseInfo>()
    internal var version = ""
    /**
     * Main-dispatcher scope; readCache itself moves storage reads to IO.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Loading is launched, not awaited, so data stays empty right after construction until
     * readCache runs.
     */
    init {
        loadCache()
    }

    /**
     * Storage keys include this cache's key, so caches with different keys keep separate data.
     */
    internal fun dataPreference(): Preferences.Key<String> {
        return PreferenceKeys.stringKey(preferencesBaseKey + key)
    }

    /**
     * Same key as the data plus ".version", stored beside it.
     */
    internal fun versionPreference(): Preferences.Key<String> {
        return PreferenceKeys.stringKey(preferencesBaseKey + key + ".version")
    }

    /**
     * Load cached purchases and cache version from storage
     */
    internal fun loadCache() {
        scope.launch {
            readCache()
        }
    }

    override fun toString(): String {
        return TextUtils.join(", ", data.keys)
    }
}
