package com.google.ik_sdk.async

import app.media.BooleanHolder
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import kotlinx.coroutines.delay

suspend fun resetCmpTimeout(
    cmpState: BooleanHolder,
    cmpCallback: JobHolder<Any?>,
) {
    // Waits 7000 ms; cancelling the coroutine here skips the check below.
    delay(7000L)
    DebugLog.logWhenEnabled("cmp", CheckTimeoutLog(cmpState))
    // If the state flag is still unset after the delay, report false once and drop the callback
    if (!cmpState.value) {
        (cmpCallback.value as ((Boolean) -> Unit)?)?.invoke(false)
        cmpCallback.value = null
    }
}
