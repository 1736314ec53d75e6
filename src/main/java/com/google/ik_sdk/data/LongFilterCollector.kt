/*
 * Turns a flow of Preferences snapshots into Longs: each snapshot emits the value stored at key,
 * or defaultValue when key is missing.
 */
package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongFilterCollector(
    private val downstream: FlowCollector<Long>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key] ?: defaultValue)
    }
}
