package com.google.ik_sdk.loader

import kotlinx.coroutines.delay

// Waits 30 seconds, then resets the controller's flag.
internal class ControllerResetTask(private val controller: AdLoader2) {
    suspend fun run() {
        // If cancelled during the delay, setLoading(false) never runs.
        delay(30_000L)
        controller.setLoading(false)
    }
}
