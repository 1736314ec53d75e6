/*
 * Waits 500 ms, then dismisses the given dialog through dismissSilentlyOf.
 */
package com.google.ik_sdk.delay

import app.media.AdsLoadingDialog
import kotlinx.coroutines.delay

suspend fun delayedRelease500ms(resource: AdsLoadingDialog) {
    delay(500L)
    AdsLoadingDialog.dismissSilentlyOf(resource)
}
