package com.google.ik_sdk.appopen

import android.app.Activity
import app.media.kh6
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listener for one app-open show. Impression, load and error each cancel the job in jobHolder.a
 * before notifying callback. Click and show only report.
 */
class AppOpenCallback(
    private val jobHolder: kh6,
    private val callback: AdCallback2?,
    private val activity: Activity,
) : AdEventListener() {

    override fun reportClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdEventReporter().reportClick(adNetworkName, screen, scriptName, adUUID)
    }

    override fun reportImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        openAdManager.isShowingAd = false
        // The cast throws ClassCastException if jobHolder.a is non-null and not a Job.
        AdLoader2.cancelJob(jobHolder.a as Job?)
        AdEventReporter().reportImpression(adNetworkName, screen, scriptName, adUUID)
        callback?.onAdsDismiss()
    }

    override fun reportShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdEventReporter().reportShow(adNetworkName, screen, scriptName, adUUID)
    }

    override fun reportLoad(adNetworkName: String, screen: String, scriptName: String, index: Int, adUUID: String) {
        openAdManager.isShowingAd = true
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdShownLog)
        AdLoader2.cancelJob(jobHolder.a as Job?)
        callback?.onAdsLoad(index)
        AdEventReporter().reportLoad(adNetworkName, screen, scriptName, index, adUUID)
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdsLoadAdLog)
        openAdManager.setAdListener(screen, NoOpAdListener())
    }

    override fun reportError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        openAdManager.isShowingAd = false
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdFailedLog(error))
        AdLoader2.cancelJob(jobHolder.a as Job?)
        AdEventReporter().reportError(adNetworkName, screen, scriptName, error)
        // The fallback activity touches UI, so it runs on the main dispatcher. reportError returns
        // before it starts.
        openAdManager.scope.launch(Dispatchers.Main) {
            openAdManager.showOpenAdActivity(activity, error, callback)
        }
        DebugLog.logWhenEnabled("AppOpenController_", ShowAdsLoadTag)
        openAdManager.setAdListener(screen, EmptyAdListener())
    }
}
