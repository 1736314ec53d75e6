/*
 * Coordinates ad display, SDK start-up and user consent around an activity, handing most work to
 * adsController() through coroutines on sdkScope. Show methods check the activity first; when it
 * is null they report CONTEXT_NOT_VALID at once, otherwise they launch the show on the main
 * dispatcher and return without waiting for it. The app-start flow launches initialization, then
 * the open-ad show, with a one-shot failure handler that forwards the first error to the caller.
 * requestConsent suspends until the consent callbacks settle a single Boolean, and starts initSdk
 * once ads may be requested.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.ik_sdk.async.ScreenAdCallbackAdapter
import com.google.ik_sdk.data.PreferenceHelper
import com.google.ik_sdk.data.PreferenceKeys
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.SdkInitializer as NetworkTypeHolder
import com.google.ik_sdk.listener.AdErrorListener as AdStatusListener
import com.google.ik_sdk.listener.ShowAdListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.NativeAdPreloader
import com.google.ik_sdk.remoteconfig.FirstAdChecker
import com.google.ik_sdk.remoteconfig.OpenAdShowTask
import com.google.ik_sdk.remoteconfig.interAdShowCoroutine
import com.google.ik_sdk.remoteconfig.RemoteConfigManager as SdkListenerHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single shared instance; among the members shown, isAnOtherAdsShowing is its only override of
 * FirstAdChecker.
 */
object IkSdkController : FirstAdChecker() {

    /**
     * Getter, so NetworkConfig.instance is read again on every use rather than cached.
     */
    private val Config get() = NetworkConfig.instance

    /**
     * Runs on Dispatchers.Default so the delay never blocks the caller's thread.
     */
    private suspend fun waitAtLeast(startTime: Long, minDuration: Long, maxDuration: Long) =
        withContext(Dispatchers.Default) {
            // wait out the rest of the minimum duration, never longer than the maximum
            val remaining = minDuration - (System.currentTimeMillis() - startTime)
            // Example: started 1000 ms ago with minDuration 3000 gives remaining 2000, cut to
            // maxDuration if that is smaller; a past-due start gives a negative value and no
            // delay.
            if (remaining > 0) {
                delay(remaining.coerceAtMost(maxDuration))
            }
        }

    /**
     * Returns the elapsed milliseconds as well as logging them, e.g. a start 250 ms ago logs and
     * returns 250.
     */
    fun logElapsed(step: String, startTime: Long): Long {
        val elapsed = System.currentTimeMillis() - startTime
        DebugLog.log("IKSdkController_") { "$step took $elapsed ms" }
        return elapsed
    }

    private fun loadAppOpenAd(activity: Activity?, listener: ShowAdListener?, forceLoad: Boolean) {
        // Returns at once; the load runs later on Default, and any result reaches the caller only
        // through the listener.
        sdkScope.launch(Dispatchers.Default) {
            adsController().loadAppOpenAd(activity, forceLoad, listener)
        }
    }

    private fun showOpenAd(activity: Activity?, screen: String, listener: ShowAdListener?) {
        // A null activity gives the listener an immediate CONTEXT_NOT_VALID error, on the caller's
        // thread, and nothing is launched.
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            DebugLog.log("CoreController_") { "showOpenAd: activity is null" }
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        } else {
            // Showing is launched on Main, so this method returns before the ad appears.
            sdkScope.launch(Dispatchers.Main) {
                adsController().showAppOpenAd(currentActivity, screen, listener)
            }
        }
    }

    private fun showFullAd(activity: Activity?, screen: String, flag: Boolean, listener: ShowAdListener?) {
        // The same null check as showOpenAd; flag is passed on unchanged to showFullScreenAd.
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            DebugLog.log("CoreController_") { "showFullAd: activity is null" }
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        } else {
            sdkScope.launch(Dispatchers.Main) {
                adsController().showFullScreenAd(currentActivity, screen, flag, listener)
            }
        }
    }

    /**
     * Prepares the SDK and shows the app-start ad over the activity; the callback hears the ad's
     * outcome. The returned job runs the flow.
     */
    fun prepareAndShowAppStartAd(activity: Activity?, callback: AdCallback?): Job =
        sdkScope.launch { showAppStartAd(activity, callback) }

    fun setConfig(value: AttributionListener) =
        Config.setListener(value)

    /**
     * Unlike the private show helpers, the callback here is non-null, so failure is always
     * reported for a null activity.
     */
    fun showInterstitialAd(activity: Activity?, screen: String, callback: AdCallback) {
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            DebugLog.log("CoreController_") { "showInterstitialAd: activity is null" }
            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        } else {
            sdkScope.launch(Dispatchers.Main) {
                adsController().showInterstitialAd(currentActivity, screen, callback)
            }
        }
    }

    /**
     * Returns null when there is no activity and Unit once the show has been handed off, not once
     * the ad has finished.
     */
    suspend fun showAppOpenResume(activity: Activity?, callback: AdCallback?): Unit? {
        // remember which activity the app was started from
        runCatching {
            if (activity != null) {
                PreferenceHelper.putString(PreferenceKeys.LAST_ACTIVITY_NAME, activity.javaClass.name)
            }
        }
        // Logged before any timing starts, so its duration is always 0.
        trackCustomAdEvent("app_start_track", 0L, 0, "pre_show", "", null)
        val startTime = System.currentTimeMillis()
        var showJob: Job? = null
        // One-shot failure path: cancels showJob if it is still running, logs the time since
        // startTime and tells the callback; each caller sets it to null after use so an error is
        // forwarded only once.
        var onShowFail: ((IKAdError) -> Unit)? = { error ->
            showJob?.cancel()
            logElapsed("app_start_show_fail", startTime)
            callback?.onAdsShowFail(error)
        }
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            onShowFail?.invoke(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            onShowFail = null
            return null
        }
        // Captures this block's Job so the failure path can cancel it.
        return withContext(Dispatchers.Default) {
            showJob = coroutineContext[Job]
            val listener = object : ShowAdListener {
                override fun onAdShowFail(error: IKAdError) {
                    onShowFail?.invoke(error)
                    onShowFail = null
                }
            }
            // showOpenAd only launches the show and returns, so the "app_start_show" time below
            // measures the hand-off, not the ad on screen.
            showOpenAd(currentActivity, "app_start", listener)
            logElapsed("app_start_show", startTime)
            Unit
        }
    }

    suspend fun trackCustomAdEvent(
        event: String,
        duration: Long,
        priority: Int,
        adStatus: String,
        adFormat: String,
        error: IKAdError?,
    ) {
        // An unset network holder gives an empty network_type.
        val network = NetworkTypeHolder.networkType?.getNetworkType().orEmpty()
        // Any error while reading LT_REMOTE falls back to an empty string.
        val ltRemote = runCatching { PreferenceHelper.getString(PreferenceKeys.LT_REMOTE) }.getOrDefault("")
        val params = arrayListOf<Pair<String, String?>>()
        params.add("time" to duration.toString())
        params.add("network_type" to network)
        params.add("ad_status" to adStatus)
        params.add("ad_format" to adFormat)
        params.add("lt_remote" to ltRemote)
        // Always sent as "false" here.
        params.add("first_ad_from_remote" to false.toString())
        params.add("priority" to priority.toString())
        // Error fields are added only when an error is given, so a success event carries seven
        // parameters and a failed one nine.
        if (error != null) {
            params.add("error_code" to error.code.toString())
            params.add("message" to error.message)
        }
        AdRevenueTracker.track(event, *params.toTypedArray())
    }

    fun registerActivities(vararg activities: Class<out Activity>) =
        Config.registerActivities(*activities)

    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback) =
        Config.addNetworkCallback(callback)

    suspend fun showAppStartAd(activity: Activity?, callback: AdCallback?): Unit? {
        // Initialization is only launched, not awaited, before the show starts.
        initWithContext(activity, null)
        return showAppOpenResume(activity, callback)
    }

    /**
     * Both the application context and the activity may be null and are passed to initialize as
     * they are.
     */
    fun initWithContext(activity: Activity?, callback: AdErrorListener?) {
        val reference = WeakReference(activity)
        val context = reference.get()?.applicationContext
        val currentActivity = reference.get()
        sdkScope.launch(Dispatchers.Main) {
            adsController().initialize(context, callback, currentActivity)
        }
    }

    fun prepareScreenAd(screen: String, callback: AdErrorListener?) {
        NativeAdPreloader.adManager.preloadScreenAd(screen, ScreenAdCallbackAdapter(callback))
    }

    fun attachContext(context: Context) =
        Config.updateNetworkType(context)

    /**
     * Suspends until the deferred is completed; callbackFunction is cleared after each use, so
     * only the first result counts.
     */
    suspend fun requestConsent(activity: Activity?): Boolean {
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val deferred = CompletableDeferred<Boolean>()
        // completes the request once; cleared after the first result
        var callbackFunction: ((Boolean) -> Unit)? = { deferred.complete(it) }
        var isFormChecked = false
        // Without an activity, the deferred is completed with false below and no consent request
        // is made.
        if (activity != null) {
            AdRevenueTracker.track("cmp_track", "action" to "check")
            val information = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
            // First listener: the info update succeeded; the form is loaded and shown only if the
            // platform requires it, and canRequestAds then decides the result.
            information.requestConsentInfoUpdate(activity, parameters, {
                DebugLog.log("cmp") { "consent form required" }
                AdRevenueTracker.track("cmp_track", "action" to "needed")
                isFormChecked = true
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    if (information.canRequestAds()) {
                        DebugLog.log("cmp") { "consent confirmed" }
                        AdRevenueTracker.track("cmp_track", "action" to "confirmed")
                        callbackFunction?.invoke(true)
                        callbackFunction = null
                        // The SDK is started only after consent allows ads; the refusal branch
                        // does not start it.
                        sdkScope.launch {
                            initSdk()
                        }
                    } else {
                        DebugLog.log("cmp") { "consent not confirmed" }
                        AdRevenueTracker.track("cmp_track", "action" to "confirm_fail")
                        callbackFunction?.invoke(false)
                        callbackFunction = null
                    }
                }
            }, {
                DebugLog.log("cmp") { "consent info update failed" }
                AdRevenueTracker.track("cmp_track", "action" to "no_need")
                isFormChecked = true
                callbackFunction?.invoke(true)
                callbackFunction = null
            })
            // Only logs when neither listener has run yet by the time this coroutine checks; it
            // does not affect the result.
            sdkScope.launch {
                if (!isFormChecked) {
                    DebugLog.log("cmp") { "waiting for consent info" }
                }
            }
            return deferred.await()
        }
        callbackFunction?.invoke(false)
        callbackFunction = null
        return deferred.await()
    }

    fun setListener(listener: RemoteConfigCallback?) {
        SdkListenerHolder.listener = listener
    }

    /**
     * Runs the check on Dispatchers.Default and suspends until it returns.
     */
    override suspend fun isAnOtherAdsShowing(): Boolean =
        withContext(Dispatchers.Default) {
            adsController().isFullScreenAdShowing()
        }

    /**
     * Forwards the flag to Config.setLoaded.
     */
    fun setAdsEnabled(enabled: Boolean) =
        Config.setLoaded(enabled)

    /** Shows the screen's open ad; adStatusCallback hears it shown, dismissed or why it failed. */
    suspend fun showScreenAd(activity: Activity, screen: String, adStatusCallback: AdStatusListener?) =
        OpenAdShowTask(adStatusCallback, screen, this, activity).invoke()

    /** Shows the screen's interstitial, the flag passed on as the show's reload flag. */
    suspend fun showScreenAdWithFlag(activity: Activity, screen: String, showSplashAd: Boolean, adStatusCallback: AdStatusListener?) =
        interAdShowCoroutine(adStatusCallback, screen, this, activity, showSplashAd)
}
