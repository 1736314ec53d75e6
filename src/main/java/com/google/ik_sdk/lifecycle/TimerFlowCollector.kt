/*
 * TickerFlow ticks by endMillis up to startMillis, and ElapsedTimeCollector sends each tick below
 * startMillis to action and runs block at or past it.
 */
package com.google.ik_sdk.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal class TimerFlowCollector(
    private val startMillis: Long,
    private val endMillis: Long,
    private val activeFlow: MutableStateFlow<Boolean>,
    private val action: suspend (Long) -> Unit,
    private val block: suspend () -> Unit
) {
    suspend fun start() {
        // start suspends until ticking ends. block runs only if a tick lands exactly on
        // startMillis: start 1000 with step 250 reaches 1000, while step 400 stops after 800
        // without it.
        flow {
            TickerFlow(
                activeFlow = activeFlow,
                limitMillis = startMillis,
                stepMillis = endMillis
            ).collectTicks(this)
        }.collect(
            ElapsedTimeCollector(
                limitMillis = startMillis,
                action = action,
                block = block,
                flow = activeFlow
            )
        )
    }
}
