/*
 * Relays ad events to InterController's shared state, to the caller's optional AdCallback2 and to
 * a new InterstitialAdType built for each event. Shown, dismissed and show-failed events set or
 * clear InterController.isShowing and cancel the job in the JobHolder that showInterstitial shares
 * with this callback. Shown and show-failed events also ask InterController to reload for the same
 * screen when NetworkConfig is enabled and autoReload is true. A failed show also falls back to
 * startInterActivity on the main thread.
 */
package com.google.ik_sdk.inter

import android.app.Activity
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.callback.AdCallback2
import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.media.NetworkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterAdCallback(
    private val scope: JobHolder<Any?>,
    private val listener: AdCallback2?,
    private val autoReload: Boolean,
    private val activity: Activity,
) : AdEventListener() {

    override fun onAdLoaded(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // Load events only pass through, with no state change and no call to the listener.
        InterstitialAdType().onAdLoaded(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // Set trạng thái
        InterController.isShowing = false
        // Cancels only this show attempt's job, since each showInterstitial call makes its own
        // holder.
        InterController.cancelJob(scope.value)

        InterstitialAdType().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
        listener?.onAdsDismiss()
    }

    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        InterstitialAdType().onAdClicked(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShown(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        skipTime: Int,
        adUUID: String,
    ) {
        // Set trạng thái
        InterController.isShowing = true
        DebugLog.logWhenEnabled("InterController_", ShowAdShownLabel.instance)

        // Hủy job
        InterController.cancelJob(scope.value)
        // The listener gets skipTime before the event is passed on and before any reload starts.
        listener?.onAdsShow(skipTime)
        InterstitialAdType().onAdShown(adNetworkName, screen, scriptName, skipTime, adUUID)
        // Load lại quảng cáo
        if (NetworkConfig.instance.isEnabled && autoReload) {
            // The reload gets its own listener, so reload results never reach the caller's
            // listener.
            InterController.reloadAd(screen, NoOpAdListener())
        }
    }

    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        InterController.isShowing = false
        DebugLog.logWhenEnabled("InterController_", ShowFailedErrorMessage(error))

        InterController.cancelJob(scope.value)
        InterstitialAdType().onAdShowFailed(adNetworkName, screen, scriptName, error)
        // Runs on Main in InterController's scope because startInterActivity may start an
        // activity, and the reload below does not wait for it.
        InterController.scope.launch(Dispatchers.Main) {
            InterController.startInterActivity(
                activity,
                error,
                listener
            )
        }
        // Load lại quảng cáo
        if (NetworkConfig.instance.isEnabled && autoReload) {
            InterController.reloadAd(screen, EmptyAdListener())
        }
    }
}
