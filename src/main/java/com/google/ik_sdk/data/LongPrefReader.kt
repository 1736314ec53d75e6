/*
 * Reads one Long for key from DataStoreHolder.getDataStore2(), returning defaultValue when the
 * flow ends empty or yields null.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class LongPrefReader(private val key: Preferences.Key<Long>, private val defaultValue: Long) {
    suspend fun read(): Long = 
        DataStoreHolder.getDataStore2().data.longPrefFlow(key, defaultValue).firstOrNull() ?: defaultValue
}
