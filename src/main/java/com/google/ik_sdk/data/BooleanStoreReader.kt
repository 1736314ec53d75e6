/*
 * Reads one Boolean for key from DataStoreCore.dataStore, returning defaultValue on an empty or
 * null result, and throws IllegalStateException while the store is unset.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class BooleanStoreReader(private val key: Preferences.Key<Boolean>, private val defaultValue: Boolean) {
    suspend fun read(): Boolean =
        checkNotNull(DataStoreCore.dataStore) { "Must call IKDataStoreCore.create(context) first" }
            .data.booleanFlow(key, defaultValue).firstOrNull() ?: defaultValue
}
