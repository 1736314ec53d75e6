/*
 * Reports a first-ad show failure. The listener is told first, then the job in jobRef is
 * cancelled, and the failure is logged and tracked.
 */
package com.google.ik_sdk.async

import app.media.AdCallback
import app.media.IkSdkController
import app.media.JobHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Job

internal class ShowFailTracker(
    private val listener:  AdCallback?,
    private val error:     IKAdError,
    private val jobRef:    JobHolder<Any?>,
    private val timerId:   Long,
) {
    suspend fun run() {
        listener?.onAdsShowFail(error)
        (jobRef.value as Job?)?.cancel()
        // The result of logElapsed is passed as the second argument of the tracked event.
        val adId = IkSdkController.logElapsed("First Ads fail", timerId)
        IkSdkController.trackCustomAdEvent("app_start_track", adId, 0, "show_failed", "", error)
    }
}
