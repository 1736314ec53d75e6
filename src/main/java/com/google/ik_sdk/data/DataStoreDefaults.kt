package com.google.ik_sdk.data

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The settings a preferences DataStore gets by default, for the SDK's Java holders that create
 * one: no migrations, and its work on the IO dispatcher.
 */
object DataStoreDefaults {
    @JvmStatic
    fun noMigrations(context: Context): List<DataMigration<Preferences>> = emptyList()

    @JvmStatic
    fun ioScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
