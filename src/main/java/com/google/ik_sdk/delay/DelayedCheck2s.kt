package com.google.ik_sdk.delay

import app.media.AdsLoadingDialog
import kotlinx.coroutines.delay

suspend fun delayedCheck2s(resource: AdsLoadingDialog) {
    // Nothing to release once the dialog has no context any more
    resource.context ?: return
    // Context is checked only before the wait, not again before dismissing.
    delay(2000L)
    AdsLoadingDialog.dismissSilentlyOf(resource)
}
