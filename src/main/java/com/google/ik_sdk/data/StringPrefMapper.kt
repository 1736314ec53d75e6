/*
 * Maps each Preferences snapshot to its String under key, passing defaultValue to collector when
 * that key is missing.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringPrefMapper(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: defaultValue)
    }
}
