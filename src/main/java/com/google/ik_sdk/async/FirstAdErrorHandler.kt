/*
 * Handles a first-ad error as a one-argument function taking an IKAdError. It passes failure
 * reporting to ShowFailTracker on the main dispatcher, logs the failure, starts a background
 * remote-config refresh and resets the interstitial show records.
 */
package com.google.ik_sdk.async

import app.media.AdCallback
import kotlin.jvm.internal.Lambda as ArityLambda
import kotlin.Function1 as ConfigureAction
import app.media.IkSdkController
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.cache.InterstitialFrequencyChecker
import com.google.ik_sdk.remoteconfig.RemoteConfigManager
import com.google.ik_sdk.remoteconfig.fetchConfigIfStale
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstAdErrorHandler(
    private val listener: AdCallback?,
    private val jobRef:   JobHolder<Any?>,
    private val timerId:  Long,
) : ArityLambda<Unit>(1), ConfigureAction<IKAdError, Unit> {
    override fun invoke(e: IKAdError) {
        // The tracker is launched and not awaited, so the log, refresh and reset below run without
        // waiting for the listener callback.
        IkSdkController.scope.launch(Dispatchers.Main) {
            ShowFailTracker(listener, e, jobRef, timerId).run()
        }
        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenShowFailLog(e))

        RemoteConfigManager.let { mgr ->
            CoroutineScope(Dispatchers.Default).launch {
                fetchConfigIfStale(60000L, this)
            }
        }

        // Assigns a new empty list instead of clearing the existing one.
        InterstitialFrequencyChecker.interShowRecords = ArrayList()
    }
}
