/*
 * Adapts a Preferences flow to Booleans: each emitted Preferences is forwarded to collector as its
 * value under key, or defaultValue when absent.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPrefMapper(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: defaultValue)
    }
}
