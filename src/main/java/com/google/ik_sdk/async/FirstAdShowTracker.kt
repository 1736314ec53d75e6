/*
 * Runs when an ad is shown. It notifies the listener, cancels the Job held in jobHolder, and logs
 * the time since startTime. It then sends that time as an app_start_track event with the count and
 * placement.
 */
package com.google.ik_sdk.async

import app.media.AdCallback
import app.media.IkSdkController
import app.media.JobHolder
import kotlinx.coroutines.Job

class FirstAdShowTracker(
    private val listener: AdCallback?,
    private val jobHolder: JobHolder<Any?>,
    private val startTime: Long,
    private val count: Int,
    private val placement: String
) {
    suspend fun track() {
        listener?.onAdsShowed()
        (jobHolder.value as Job?)?.cancel()
        val elapsedTime = IkSdkController.logElapsed("First Ads showed", startTime)
        IkSdkController.trackCustomAdEvent("app_start_track", elapsedTime, count, "showed", placement, null)
    }
}
