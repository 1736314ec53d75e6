package com.dortalor.sdk.ads

import androidx.datastore.preferences.core.Preferences as v56
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each received value, its entry under [transform] to [downstream].
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: v56.Key<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a v56 throws ClassCastException.
        downstream.emit((value as v56)[transform])
    }
}
