package app.media

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.ShowAdListener
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where IkSdkController runs its ad work; one failed launch does not cancel the others. */
internal val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

internal fun adsController(): AdsController = AdsController

/** Starts the ads once consent allows it, with the application's context. */
internal fun initSdk() {
    AdsController.initialize(IKBaseApplication.getContext(), null, null)
}

/**
 * The full-screen ads of the app, over the SDK's format controllers: the SDK's start (its config
 * and first ads), app-open ads, and interstitials.
 */
internal object AdsController {

    /** Reads the SDK's config and ad configs, then loads the first ads of the format in use. */
    fun initialize(context: Context?, callback: AdErrorListener?, activity: Activity?) {
        if (context == null) {
            callback?.onAdsLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        IkSdkController.initConfig(context)
        IkSdkController.initAdsConfig(context, false)
        callback?.onAdsLoaded()
    }

    /** Loads app-open ads, unless one is ready (forceLoad: load anyway). */
    suspend fun loadAppOpenAd(activity: Activity?, forceLoad: Boolean, listener: ShowAdListener?) {
        if (!forceLoad && OpenAdManager.hasAdsToShow(false)) return
        OpenAdManager.preloadAdsFlag(true)
        OpenAdManager.loadAdsByListAdUnitId(object : AdLoadListener {
            override fun onAdLoaded() {}

            override fun onAdLoadFail(error: IKAdError) {
                listener?.onAdShowFail(error)
            }
        }, null)
    }

    /**
     * Shows an app-open ad on the screen. Without one ready it loads first, so a failed load
     * reaches the listener as the reason no ad was shown.
     */
    suspend fun showAppOpenAd(activity: Activity, screen: String, listener: ShowAdListener?) {
        if (!OpenAdManager.hasAdsToShow(false)) {
            val loadError = CompletableDeferred<IKAdError?>()
            OpenAdManager.preloadAdsFlag(true)
            OpenAdManager.loadAdsByListAdUnitId(object : AdLoadListener {
                override fun onAdLoaded() {
                    loadError.complete(null)
                }

                override fun onAdLoadFail(error: IKAdError) {
                    loadError.complete(error)
                }
            }, null)
            val error = loadError.await()
            if (error != null) {
                DebugLog.logWhenEnabled("CoreController_") { "showAppOpenAd $screen: $error" }
                listener?.onAdShowFail(error)
                return
            }
        }
        OpenAdManager.showAd(activity, screen, object : AdCallback {
            override fun onAdsDismiss() {}

            override fun onAdsShowFail(error: IKAdError) {
                listener?.onAdShowFail(error)
            }
        })
    }

    /** Shows the first ad's format (app-open or interstitial, as the config says) on the screen. */
    suspend fun showFullScreenAd(activity: Activity, screen: String, useLoadingDialog: Boolean, listener: ShowAdListener?) {
        if (IkSdkController.currentFormat == "inter") {
            InterController.showAd(activity, screen, object : AdCallback {
                override fun onAdsDismiss() {}

                override fun onAdsShowFail(error: IKAdError) {
                    listener?.onAdShowFail(error)
                }
            }, useLoadingDialog)
        } else {
            showAppOpenAd(activity, screen, listener)
        }
    }

    suspend fun showInterstitialAd(activity: Activity, screen: String, callback: AdCallback) {
        InterController.showAd(activity, screen, callback)
    }

    fun isFullScreenAdShowing(): Boolean = OpenAdManager.isShowing || InterController.isShowing
}
