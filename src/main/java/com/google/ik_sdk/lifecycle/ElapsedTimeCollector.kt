/*
 * Receives elapsed-time ticks: each value below the limit goes to action, and the first value at
 * or above it runs block, then sets the shared flow to false.
 */
package com.google.ik_sdk.lifecycle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ElapsedTimeCollector(
    private val limitMillis: Long,
    private val action: suspend (Long) -> Unit,
    private val block: suspend () -> Unit,
    private val flow: MutableStateFlow<Boolean>,
) : FlowCollector<Number> {

    private suspend fun checkElapsed(elapsed: Long) {
        if (elapsed < limitMillis) {
            action(elapsed)
        } else {
            block()
            // Clearing the flag ends TickerFlow's loop, which reads the same flow before every
            // tick.
            flow.value = false
        }
    }

    override suspend fun emit(value: Number) {
        checkElapsed(value.toLong())
    }
}
