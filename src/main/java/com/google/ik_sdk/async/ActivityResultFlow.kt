/*
 * Runs the app-start ad show through IkSdkController and stores whatever that call returns in the
 * shared result holder.
 */
package com.google.ik_sdk.async

import android.app.Activity
import app.media.AdCallback
import app.media.IkSdkController
import app.media.JobHolder

internal class ActivityResultFlow(
    private val resultHolder: JobHolder<Any?>,
    private val activity:     Activity,
    private val listener:     AdCallback?,
) {
    suspend fun run() {
        resultHolder.value = IkSdkController.showAppStartAd(activity, listener)
    }
}
