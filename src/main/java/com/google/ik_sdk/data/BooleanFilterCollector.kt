package com.google.ik_sdk.data

import app.media.ConfigSource
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: ConfigSource.Key2,
    private val defaultValue: Boolean,
) : FlowCollector<ConfigSource> {
    override suspend fun emit(value: ConfigSource) {
        // A null result falls back to defaultValue; any non-Boolean value throws
        // ClassCastException.
        downstream.emit(value.resolve(key) as Boolean? ?: defaultValue)
    }
}
