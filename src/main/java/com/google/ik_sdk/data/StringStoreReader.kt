/*
 * Reads one String for key from DataStoreCore.dataStore, returning defaultValue on an empty or
 * null result, and throws IllegalStateException while the store is unset.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class StringStoreReader(private val key: Preferences.Key<String>, private val defaultValue: String) {
    suspend fun read(): String =
        checkNotNull(DataStoreCore.dataStore) { "Must call IKDataStoreCore.create(context) first" }
            .data.stringFlow(key, defaultValue).firstOrNull() ?: defaultValue
}
