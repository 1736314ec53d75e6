/*
 * Reads one String for key from DataStoreHolder.getDataStore2(), returning defaultValue when the
 * flow ends empty or yields null.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class StringPrefReader(private val key: Preferences.Key<String>, private val defaultValue: String) {
    suspend fun read(): String = 
        DataStoreHolder.getDataStore2().data.stringPrefFlow(key, defaultValue).firstOrNull() ?: defaultValue
}
