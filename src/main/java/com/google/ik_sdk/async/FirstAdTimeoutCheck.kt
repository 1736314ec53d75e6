/*
 * Evaluates one tick of the first-ad wait. It either launches the app-open flow and cancels the
 * timeout job, reports an error to the one-shot callback and cancels, or returns to await another
 * tick. The shared launched flag and cleared callback holder keep launches and error reports to at
 * most one each across ticks.
 */
package com.google.ik_sdk.async

import android.app.Activity
import kotlin.jvm.internal.Ref.BooleanRef as FlagHolder
import app.media.IkSdkController
import app.media.JobHolder
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.NotificationIconHelper
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

// Decides on each tick whether the first ad is started, reported as failed, or still awaited.
suspend fun checkFirstAdTimeout(
    elapsedTime: Long,
    forceLoad: Boolean,
    timeoutHolder: JobHolder<Any?>,
    callbackHolder: JobHolder<Any?>,
    flagHolder: FlagHolder,
    timeoutMs: Long,
    launched: AtomicBoolean,
    activity: Activity,
    dispatcher: AdEventDispatcher,
    firstAdConfig: IKSdkFirstAdDto?,
    maxWaitMs: Long
) {
    // Starts the app-open flow at most once per flag, then cancels the job stored in
    // timeoutHolder.
    fun launchAndCancel() {
        launchOnce(launched, activity, dispatcher)
        (timeoutHolder.value as Job?)?.cancel()
    }

    // An already initialized controller means the first ad is not shown: the callback gets
    // DISABLE_SHOW and is cleared so it fires once.
    if (IkSdkController.isInitialized) {
        (timeoutHolder.value as Job?)?.cancel()
        (callbackHolder.value as ((IKAdError) -> Unit)?)?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        callbackHolder.value = null
        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenNullListenerLog1.INSTANCE)
        return
    }

    // Uses the inter controller's activity unless the current screen is "open", where the open-ad
    // manager decides.
    val adActive = if (IkSdkController.screen != "open") InterController.instance.isActive else OpenAdManager.instance.isActive
    val forceOrActive = forceLoad || adActive

    // The last argument is true only when no ad is active and load is not forced; for example,
    // adActive true with forceLoad false gives (true, true, flag, false).
    val availableAtStart = IkSdkController.checkAvailableFirstAds(forceOrActive, true, flagHolder.element, !adActive && !forceLoad)
    // The comparison is strict, so at elapsedTime equal to timeoutMs this branch does not launch.
    if (availableAtStart && elapsedTime > timeoutMs) {
        launchAndCancel()
        return
    }

    val availableWithoutForce = IkSdkController.checkAvailableFirstAds(false, true, flagHolder.element, !adActive && !forceLoad)
    // While the notification helper is running, an ad available without forcing starts at once,
    // whatever the elapsed time.
    if (availableWithoutForce && NotificationIconHelper.running) {
        launchAndCancel()
        return
    }

    // This optional wait-loading cap is skipped when an ad is active and measures against
    // maxWaitMs rather than timeoutMs.
    if (firstAdConfig?.enableTimeOutWaitLoading == true && !adActive) {
        val availableForWait = IkSdkController.checkAvailableFirstAds(forceLoad, true, flagHolder.element, true)
        if (availableForWait && elapsedTime > maxWaitMs) {
            launchAndCancel()
            return
        }
    }

    val availableFinal = IkSdkController.checkAvailableFirstAds(forceOrActive, true, flagHolder.element, !adActive && !forceLoad)
    // Failure needs no available ad, a passed timeout and an unavailable premium checker; for
    // example, elapsed 5000 with timeout 4000 and no ad reports NETWORK_AD_NOT_VALID_TO_LOAD.
    if (!availableFinal && elapsedTime > timeoutMs && !PremiumChecker.isAvailable()) {
        (callbackHolder.value as ((IKAdError) -> Unit)?)?.invoke(IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
        callbackHolder.value = null
        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenNullListenerLog2.INSTANCE)
        (timeoutHolder.value as Job?)?.cancel()
        return
    }

    // Reached only when no branch decided; this suspends on the premium checker, and a true result
    // returns without acting.
    val canShow = PremiumChecker.instance.awaitAvailable()
    if (!canShow) {
        (callbackHolder.value as ((IKAdError) -> Unit)?)?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        callbackHolder.value = null
        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenNullListenerLog3.INSTANCE)
        (timeoutHolder.value as Job?)?.cancel()
    }
}
