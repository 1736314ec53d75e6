/*
 * Moves ad show callbacks onto the handler's thread and into InterAdListener, keeping a countdown
 * timer and a held timeout callback in step. awaitReady posts the timer start and suspends for the
 * timer's duration. A show launches ShowTimeoutTask in adLoader's scope, and that task later runs
 * whatever callback JobHolder still holds. Dismiss and failure empty the holder before notifying
 * the listener, so a timeout that fires after them finds nothing to run.
 */
package com.google.ik_sdk.remoteconfig

import android.os.Handler
import app.media.CountdownTimer
import app.media.JobHolder
import app.media.NetworkConfig
import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Forwards show events to [InterAdListener] on the [Handler]'s thread.
 *
 * [CountdownTimer] is cancelled once the ad was shown, dismissed or failed;
 * dismiss and failure also drop the pending callback in [JobHolder].
 */
internal class AdEventDispatcher(
    private val handler: Handler,
    private val adLoader: FirstAdChecker,
    private val showTimer: CountdownTimer,
    private val listener: InterAdListener,
    private val timeoutHolder: JobHolder<Any?>
) : AdCallback2 {

    override fun onAdsShow(i: Int) {
        handler.post {
            notifyShowed(showTimer, listener)
        }
        run {
            // The timeout task starts only when NetworkConfig.adsEnabled is true; otherwise the
            // held callback stays until a dismiss or failure clears it.
            if (NetworkConfig.adsEnabled) {
                // Launched in adLoader's coroutine scope instead of being posted to the handler,
                // so its wait is not tied to the handler's queue.
                adLoader.scope.launch { ShowTimeoutTask(timeoutHolder).run() }
            }
        }
    }

    override fun onAdsShowFail(error: IKAdError) {
        // Logged right away on the calling thread, before the posted listener notification runs.
        DebugLog.logWhenEnabled("CoreController_", ShowFullAdsFailLog2(error))
        handler.post {
            notifyShowFailed(showTimer, timeoutHolder, listener, error)
        }
    }

    /**
     * Starts [CountdownTimer] on the handler's thread and waits for its duration.
     */
    override suspend fun awaitReady() {
        handler.post { runAfterDelay(showTimer) }
        // The delay starts right after posting, while the timer starts only when the handler runs
        // the post, so a busy handler makes this suspension end before the timer does.
        delay(showTimer.duration())
    }

    override fun onAdsDismiss() {
        handler.post {
            notifyDismissed(showTimer, timeoutHolder, listener)
        }
    }

    private companion object {
        fun runAfterDelay(showTimer: CountdownTimer) {
            showTimer.start()
        }

        fun notifyShowed(showTimer: CountdownTimer, listener: InterAdListener) {
            showTimer.cancel()
            listener.onAdsShowed()
        }

        fun notifyDismissed(
            showTimer: CountdownTimer,
            timeoutHolder: JobHolder<Any?>,
            listener: InterAdListener
        ) {
            showTimer.cancel()
            // A ShowTimeoutTask still waiting will read null here and invoke nothing.
            timeoutHolder.value = null
            listener.onAdsDismiss()
        }

        fun notifyShowFailed(
            showTimer: CountdownTimer,
            timeoutHolder: JobHolder<Any?>,
            listener: InterAdListener,
            error: IKAdError
        ) {
            showTimer.cancel()
            // Cleared as on dismiss, so a pending timeout does nothing after a failed show.
            timeoutHolder.value = null
            listener.onAdsShowFail(error)
        }
    }
}
