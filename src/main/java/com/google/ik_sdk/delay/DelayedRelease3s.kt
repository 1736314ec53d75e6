/*
 * Waits 3000 ms, then dismisses the given dialog through dismissSilentlyOf.
 */
package com.google.ik_sdk.delay

import app.media.AdsLoadingDialog
import kotlinx.coroutines.delay

suspend fun delayedRelease3s(resource: AdsLoadingDialog) {
    delay(3000L)
    AdsLoadingDialog.dismissSilentlyOf(resource)
}
