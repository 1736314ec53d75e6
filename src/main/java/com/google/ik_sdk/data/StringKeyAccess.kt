package com.google.ik_sdk.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
private fun store(): DataStore<Preferences> = DataStoreHolder.getDataStore2() as DataStore<Preferences>

/** The key's value in the SDK's preferences DataStore, or defaultValue when it has none. */
suspend fun Preferences.Key<String>.string(defaultValue: String): String = store().data.first()[this] ?: defaultValue

/** Stores the value under the key in the SDK's preferences DataStore. */
suspend fun Preferences.Key<String>.saveString(value: String) {
    val key = this
    store().edit { it[key] = value }
}
