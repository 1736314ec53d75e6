package com.google.ik_sdk.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The SDK's preferences DataStore for Kotlin callers: suspend reads and writes of its keys (the
 * Java side writes through PreferenceWriter).
 */
object PreferenceHelper {

    @Suppress("UNCHECKED_CAST")
    private fun store(): DataStore<Preferences> = DataStoreHolder.getDataStore2() as DataStore<Preferences>

    suspend fun putString(key: Preferences.Key<String>, value: String) {
        store().edit { it[key] = value }
    }

    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        store().edit { it[key] = value }
    }

    suspend fun putLong(key: Preferences.Key<Long>, value: Long) {
        store().edit { it[key] = value }
    }

    /** The key's string, or "" when it has none. */
    suspend fun getString(key: Preferences.Key<String>): String = StringPrefReader(key, "").read()

    suspend fun getBoolean(key: Preferences.Key<Boolean>, defaultValue: Boolean): Boolean =
        BooleanPrefReader(key, defaultValue).read()

    /** The key's boolean (value when it has none), read on the IO dispatcher. */
    suspend fun putBooleanOnIo(key: Preferences.Key<Boolean>, value: Boolean): Boolean =
        withContext(Dispatchers.IO) { getBoolean(key, value) }

    /** The key's string ("" when it has none), read on the IO dispatcher. */
    suspend fun clearString(key: Preferences.Key<String>): String =
        withContext(Dispatchers.IO) { getString(key) }
}

/** The preferences' boolean of the key, defaultValue while it has none. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.booleanPrefFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean): Flow<Boolean?> =
    BooleanKeyFlow(this, key, defaultValue) as Flow<Boolean?>

/** The preferences' long of the key, defaultValue while it has none. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.longPrefFlow(key: Preferences.Key<Long>, defaultValue: Long): Flow<Long?> =
    LongKeyFlow(this, key, defaultValue) as Flow<Long?>

/** The preferences' string of the key, defaultValue while it has none. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.stringPrefFlow(key: Preferences.Key<String>, defaultValue: String): Flow<String?> =
    StringKeyFlow(this, key, defaultValue) as Flow<String?>

/** The core store's boolean of the key, defaultValue while it has none. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.booleanFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean): Flow<Boolean?> =
    BooleanKeyFlowAlt(this, key, defaultValue) as Flow<Boolean?>

/** The core store's string of the key, defaultValue while it has none. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.stringFlow(key: Preferences.Key<String>, defaultValue: String): Flow<String?> =
    StringKeyFlowAlt(this, key, defaultValue) as Flow<String?>
