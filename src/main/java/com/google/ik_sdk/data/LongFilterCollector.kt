package com.google.ik_sdk.data

import app.media.ConfigSource
import kotlinx.coroutines.flow.FlowCollector

class LongFilterCollector(
    private val downstream: FlowCollector<Long>,
    private val key: ConfigSource.Key2,
    private val defaultValue: Long,
) : FlowCollector<ConfigSource> {
    override suspend fun emit(value: ConfigSource) {
        // Null falls back to defaultValue; a non-Long value, even Int, throws ClassCastException.
        downstream.emit(value.resolve(key) as Long? ?: defaultValue)
    }
}
