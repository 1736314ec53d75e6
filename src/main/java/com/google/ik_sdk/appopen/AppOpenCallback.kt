/*
 * Reacts to the events of one app-open ad show: it keeps OpenAdManager.isShowing in step, forwards
 * each event to AppOpenConfig and informs the optional AdCallback2. After a show, and after a
 * failed show, it asks OpenAdManager to reload an ad for the same screen. A failed show also
 * launches showOpenAdActivity on the main dispatcher in OpenAdManager.scope.
 */
package com.google.ik_sdk.appopen

import android.app.Activity
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listener for one app-open show. Dismissed, shown and show failure each cancel the job in
 * jobHolder.value before notifying callback. Click and loaded only report.
 */
class AppOpenCallback(
    private val jobHolder: JobHolder<Any?>,
    private val callback: AdCallback2?,
    private val activity: Activity,
) : AdEventListener() {

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // Each event builds a new AppOpenConfig, and no instance is kept between events.
        AppOpenConfig().onAdClicked(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // Cleared before the callback runs, so code reached from onAdsDismiss reads isShowing as
        // false.
        OpenAdManager.isShowing = false
        // The cast throws ClassCastException if jobHolder.value is non-null and not a Job.
        AdLoader2.cancelJob(jobHolder.value as Job?)
        AppOpenConfig().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
        callback?.onAdsDismiss()
    }

    override fun onAdLoaded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AppOpenConfig().onAdLoaded(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShown(adNetworkName: String, screen: String, scriptName: String, index: Int, adUUID: String) {
        // Set before onAdsShow runs, so the callback already reads isShowing as true.
        OpenAdManager.isShowing = true
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdShownLog.INSTANCE)
        AdLoader2.cancelJob(jobHolder.value as Job?)
        // Here the callback hears of the show before AppOpenConfig does, the reverse of the order
        // in onAdDismissed.
        callback?.onAdsShow(index)
        AppOpenConfig().onAdShown(adNetworkName, screen, scriptName, index, adUUID)
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdsLoadAdLog.INSTANCE)
        OpenAdManager.reloadAd(screen, NoOpAdListener())
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        OpenAdManager.isShowing = false
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdFailedLog(error))
        AdLoader2.cancelJob(jobHolder.value as Job?)
        AppOpenConfig().onAdShowFailed(adNetworkName, screen, scriptName, error)
        // The launch does not wait for showOpenAdActivity, so the log and the reload below can run
        // before it.
        OpenAdManager.scope.launch(Dispatchers.Main) {
            OpenAdManager.showOpenAdActivity(activity, error, callback)
        }
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdsLoadTag.INSTANCE)
        OpenAdManager.reloadAd(screen, EmptyAdListener())
    }
}
