package com.dortalor.sdk.ads

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "dortalor_ads_settings")

/**
 * Holds the house-ad client's preferences DataStore (its saved base URL); init sets it.
 */
object SettingsHolder {
    @JvmField
    var dataStore: DataStore<Preferences>? = null

    fun init(context: Context) {
        dataStore = context.applicationContext.settingsStore
    }

    fun dataStore(): DataStore<Preferences> =
        checkNotNull(dataStore) { "Must call IKDataStoreCore.create(context) first" }
}

/** The stored preferences, as they change. */
fun DataStore<Preferences>.dataFlow(): Flow<Preferences> = data
