/*
 * Emits elapsed milliseconds 0, step, 2×step and so on, with the first value sent at once, while
 * the shared flag stays true.
 */
package com.google.ik_sdk.lifecycle

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class TickerFlow(
    private val activeFlow: MutableStateFlow<Boolean>,
    private val limitMillis: Long,
    private val stepMillis: Long,
) {

    suspend fun collectTicks(collector: FlowCollector<Long>) {
        var current = 0L
        // With limit 1000 and step 400 it emits 0, 400 and 800, then stops at 1200.
        while (activeFlow.value && current <= limitMillis) {
            collector.emit(current)
            delay(stepMillis)
            current += stepMillis
        }
    }
}
