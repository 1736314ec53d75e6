/*
 * Forwards splash-ad outcomes from the controller to an optional SplashAdsListener and to one-shot
 * callbacks stored in shared ValueHolders. Listener calls and the wait-timer cancellation are
 * posted to the activity's UI thread. The stored callbacks run on the calling thread. Each outcome
 * detaches the controller's splash listener or clears the holders, so a stored callback fires at
 * most once.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer

import sdk.shared.support.SplashAdsEvents
import sdk.shared.support.SplashAdsListener
import sdk.shared.support.ValueHolder

internal class SplashAdsCallback(
    private val activity: Activity?,
    private val showCallbackHolder: ValueHolder,
    private val loadedCallbackHolder: ValueHolder,
    private val listener: SplashAdsListener?,
    private val timerWaitAds: ValueHolder,
    private val controller: BaseSdkController,
) : SplashAdsEvents {

    override fun onAdsLoaded() {
        // The failure callback is dropped before the loaded callback runs, so a later onAdsFailed
        // cannot also invoke it.
        showCallbackHolder.value = null
        controller.setOnSplashAdsListener(null)
        // With a null activity, the listener is never told and the timer in timerWaitAds is not
        // cancelled.
        activity?.runOnUiThread {
            finishWithLoaded(listener, timerWaitAds)
        }
        (loadedCallbackHolder.value as (() -> Unit)?)?.invoke()
        loadedCallbackHolder.value = null
    }

    override fun onAdsClosed() {
        controller.setOnSplashAdsListener(null)
        showCallbackHolder.value = null
        loadedCallbackHolder.value = null
        activity?.runOnUiThread {
            finishWithClosed(listener, timerWaitAds)
        }
    }

    override fun onAdsFailed(errorCode: Int) {
        activity?.runOnUiThread {
            finishWithFailure(listener, errorCode, timerWaitAds)
        }
        (showCallbackHolder.value as ((Int) -> Unit)?)?.invoke(errorCode)
        showCallbackHolder.value = null
        loadedCallbackHolder.value = null
    }

    companion object {
        /**
         * Each finish helper notifies the listener first and then cancels the pending wait timer,
         * if the holder has one, so the timeout does not also fire.
         */
        private fun finishWithClosed(listener: SplashAdsListener?, timerWaitAds: ValueHolder) {
            listener?.onAdsClosed()
            (timerWaitAds.value as CountDownTimer?)?.cancel()
        }

        private fun finishWithLoaded(listener: SplashAdsListener?, timerWaitAds: ValueHolder) {
            listener?.onAdsLoaded()
            (timerWaitAds.value as CountDownTimer?)?.cancel()
        }

        private fun finishWithFailure(listener: SplashAdsListener?, errorCode: Int, timerWaitAds: ValueHolder) {
            listener?.onAdsFailed(errorCode)
            (timerWaitAds.value as CountDownTimer?)?.cancel()
        }
    }
}
