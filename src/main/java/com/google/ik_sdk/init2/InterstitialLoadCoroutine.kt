/*
 * Starts the ad SDK behind DTECustomEvent if needed, then creates and runs an interstitial loader
 * for an AdMob mediation request. The shared DTECustomEvent.status holds the init state: unless it
 * is INITIALIZED_SUCCESS, the call marks INITIALIZING, picks an activity, gets a game ID from
 * AdapterInitTask on the Default dispatcher and passes it to AdSdkHelper.initialize.
 */
package com.google.ik_sdk.init2

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.ik_sdk.lifecycle.SdkInitializer
import com.google.ik_sdk.y.AdSdkHelper
import com.google.ik_sdk.z.AdapterInitTask
import com.google.ik_sdk.z.InitStatus
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterstitialLoadCoroutine(
    private val configuration: MediationInterstitialAdConfiguration,
    private val event: DTECustomEvent,
    private val callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The SDK is initialized only once; afterwards the loader is created directly
        if (DTECustomEvent.status != InitStatus.INITIALIZED_SUCCESS) {
            DTECustomEvent.status = InitStatus.INITIALIZING

            // Without an activity context, fall back to a tracked activity
            val activity = configuration.context as? Activity
                ?: SdkInitializer.activityMap.filterValues { it != null }.values.firstOrNull()
                ?: run {
                    // With no activity, the status becomes failure and the load fails with error
                    // code 0 before any loader is created.
                    DTECustomEvent.status = InitStatus.INITIALIZED_FAILURE
                    callback.onFailure(AdError(0, "No activity available to initialize the ad SDK", DTECustomEvent::class.java.name))
                    return
                }

            val gameId = withContext(Dispatchers.Default) {
                AdapterInitTask(configuration).invoke(this)
            }

            // A null game ID skips initialization and leaves the status at INITIALIZING;
            // runCatching also drops any exception from initialize.
            if (gameId != null) {
                runCatching {
                    AdSdkHelper.initialize(activity, gameId, AdSdkInitListener())
                }
            }
        }

        event.interstitialLoader = InterstitialAdLoader(configuration, callback)
        event.interstitialLoader?.apply {
            // The load task runs in a new Main-dispatcher scope rather than the caller's scope, so
            // invoke returns without waiting for the load.
            CoroutineScope(Dispatchers.Main).launch {
                InterstitialLoadTask(this@apply).invoke(this)
            }
        }
    }
}
