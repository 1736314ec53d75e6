/*
 * Reads one Boolean for key from DataStoreHolder.getDataStore2(), returning defaultValue when the
 * flow ends empty or yields null.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class BooleanPrefReader(private val key: Preferences.Key<Boolean>, private val defaultValue: Boolean) {
    suspend fun read(): Boolean = 
        DataStoreHolder.getDataStore2().data.booleanPrefFlow(key, defaultValue).firstOrNull() ?: defaultValue
}
