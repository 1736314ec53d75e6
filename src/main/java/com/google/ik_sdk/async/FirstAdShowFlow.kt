/*
 * Drives the first app-start ad show. It returns early when the controller reports initialized or
 * ads are not allowed, then derives show timings from remote config and decides whether to load at
 * once or wait. In the waiting case it starts a main-dispatcher coroutine whose TimerFlowCollector
 * calls FirstAdTimeoutCheck and OnceLaunchAction. AdEventDispatcher shares jobRef, timerJobRef and
 * the two callback holders with that timer. run suspends on ad state and on the init deferred, so
 * it must be called from a coroutine.
 */
package com.google.ik_sdk.async

import android.app.Activity
import app.media.AdCallback
import app.media.BooleanHolder
import app.media.ConfigureAction
import app.media.IkSdkController
import app.media.JobHolder
import app.media.NetworkConfig
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.JobCanceller
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.lifecycle.NotificationIconHelper
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.lifecycle.TimerFlowCollector
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

internal class FirstAdShowFlow(
    private val jobRef:       JobHolder<Any?>,
    private val activity:     Activity,
    private val listener:     AdCallback?,
    private val timerJobRef:  JobHolder<Any?>,
    private val timeBudget:   Long,
) {
    suspend fun run(): Any? {
        if (IkSdkController.isInitialized()) {
            (jobRef.value as ConfigureAction?)?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            // The error callback in jobRef gets DISABLE_SHOW first, then is removed from the
            // holder.
            jobRef.value = null
            return null
        }
        IkSdkController.attachContext(activity)

        // When ads are blocked, the listener receives USER_PREMIUM, no timer starts, and run
        // returns null.
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("IKSdkController_", FirstOpenAdsShowFailLog)
            return null
        }

        IkSdkController.awaitAdsState()

        NclConfigCache.scope.launch { JobCanceller().run() }
        NclConfigCache.loaded = true

        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenStartTimeLog)

        val showedHolder = JobHolder<Any?>().also { it.value = AdsShowedCallback(listener, timerJobRef, timeBudget) }
        // errorHolder stays empty unless NetworkConfig.isPremium() is true, so the dispatcher may
        // get a holder whose value is null.
        val errorHolder  = JobHolder<Any?>().also { holder ->
            if (NetworkConfig.isPremium()) {
                holder.value = ShowTimeoutCallback(listener)
            }
        }
        val controller = AdEventDispatcher(jobRef, showedHolder, errorHolder, listener, timerJobRef)

        val ncl  = IkSdkController.getRemoteConfig()
        val sdkKey = ncl?.getFirstAdConfig()

        // t is computed first because it is passed into both the extend and the reload
        // calculations.
        var t = IkSdkController.runTimedSuspend(sdkKey?.timeOut ?: 0L, 12000L, 8000L)
        val extendTime = IkSdkController.runTimedSuspend(sdkKey?.timeExtend ?: 0L, t, 12000L)
        val reloadTime = IkSdkController.runTimedSuspend(sdkKey?.timeReload ?: 0L, t, 12000L)

        // While the stored flag is still set, use the extended time once and clear the flag
        val firstTimeKey = AdTimingConfig.firstTimeKey
        if (PreferenceWriter.putBooleanOnIo(firstTimeKey, true)) {
            // For example, t=8000 and extendTime=12000 give t=12000, while a shorter extendTime
            // leaves t unchanged.
            t = maxOf(t, extendTime)
            PreferenceWriter.putBoolean(firstTimeKey, false)
        }

        val sentinel = BooleanHolder()
        val available = IkSdkController.checkAvailableFirstAds()
        if (available) {
            if (NotificationIconHelper.running) {
                // When NotificationIconHelper.running is set, loading starts immediately, no timer
                // is created, and run returns null.
                IkSdkController.startAdLoad(activity, controller, true)
                return null
            } else {
                val hasWorker = IkSdkController.checkAvailableFirstAds(checkActivity = true)
                if (!hasWorker) {
                    // For example, t=10000 and reloadTime=5000 give max(5000, 7000)=7000. The
                    // sentinel records that this shortened path was taken.
                    t = maxOf(reloadTime, (t * 0.7).toLong())
                    sentinel.value = true
                }
            }
        }

        // The timer step is a fifth of the total; for example, t=8000 gives 1600.
        val currentDelay = t / 5
        val timer = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
        val preferScopeName = sdkKey?.enableBid ?: false
        // Without bidding this value is fixed at 2000. With bidding, timeOutSoon is used when it
        // is at least 2000, and otherwise 70% of t is used (t=8000 gives 5600).
        val resolvedPrelimInit = when {
            !preferScopeName -> 2000L
            else -> when (val p9 = sdkKey?.timeOutSoon ?: 0L) {
                in 2000L..Long.MAX_VALUE -> p9
                else -> (t * 0.7).toLong()
            }
        }
        // timeOutWaitLoading is used only when it is 4000 or more; smaller or missing values fall
        // back to 70% of t.
        val excludeNative = when (val p9 = sdkKey?.timeOutWaitLoading ?: 0L) {
            in 4000L..Long.MAX_VALUE -> p9
            else -> (t * 0.7).toLong()
        }
        val prelimInit      = resolvedPrelimInit
        val maxAdsToSchedule = excludeNative

        // FirstAdTimeoutCheck and OnceLaunchAction receive this same flag instance.
        val awaitAppReady = AtomicBoolean(false)
        // The callbacks and the timer are built only after SDK initialization completes.
        IkSdkController.getInitDeferred().await()

        val onTimeout = FirstAdTimeoutCheck(
            timerJobRef    = timerJobRef,
            jobRef         = jobRef,
            preferScoped   = preferScopeName,
            isPremiumRef   = sentinel,
            prelimInit     = prelimInit,
            awaitAppReady  = awaitAppReady,
            activity       = activity,
            controller     = controller,
            ncl            = sdkKey,
            maxAdsToSchedule = maxAdsToSchedule,
        )

        val onLaunch = OnceLaunchAction(awaitAppReady, activity, controller)

        // A state flow holding true is passed as the ticker, and nothing here emits to it.
        val tickerFlow: kotlinx.coroutines.flow.Flow<Boolean> =
            kotlinx.coroutines.flow.MutableStateFlow(true)
        val job = timer.launch {
            TimerFlowCollector(t, currentDelay, tickerFlow, onTimeout, onLaunch).run()
        }
        // The timer job is stored in timerJobRef and that same value is returned.
        timerJobRef.value = job
        return timerJobRef.value
    }
}
