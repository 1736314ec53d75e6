package com.google.ik_sdk.appopen

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads all adapters in parallel and waits for every one. At least one success counts as loaded.
 * An empty list ends at once with NO_AD_FROM_SERVER. The loading flag is cleared on both outcomes.
 */
suspend fun CoroutineScope.loadAllAds(
    adListener: AdLoadListener,
    adNetworkDefault: String,
    adapters: List<IKAdapterDto>,
    isAppOpen: Boolean,
) {
    // Shared by every adapter's listener, hence atomic.
    val appOpenLoadedAdNumber = AtomicInteger(0)
    val appOpenFailAdNumber = AtomicInteger(0)
    val jobs = mutableListOf<Deferred<Any?>>()

    adapters.forEach { lstAdapter ->
        val job = async {
            // If no branch matches the network, or ikAdapter or maxAdapter is null, the
            // continuation is resumed at once with null and the adapter does not count as loaded.
            suspendCancellableCoroutine<Any?> { continuation ->
                val loadListener = AppOpenLoadListener(
                    appOpenLoadedAdNumber,
                    continuation,
                    appOpenFailAdNumber,
                )
                var adNetwork = lstAdapter.adNetwork
                // For app open, every adapter goes to the default network's loader but keeps its
                // own adapter config.
                if (isAppOpen) adNetwork = adNetworkDefault

                DebugLog.logWhenEnabled("AppOpenController_", LoadFirstAdLoadTag.INSTANCE)
                // The listener resumes the continuation once the adapter reports its result
                when (adNetwork) {
                    AdNetwork.AD_MOB.value ->
                        OpenAdManager.getAdMobAdapter().initAdapter(this@loadAllAds, lstAdapter, loadListener)
                    AdNetwork.AD_MANAGER.value ->
                        OpenAdManager.getAdManagerAdapter().initAdapter(this@loadAllAds, lstAdapter, loadListener)
                    AdNetwork.AD_IK.value ->
                        OpenAdManager.getIkAdapter()?.initAdapter(this@loadAllAds, lstAdapter, loadListener)
                            ?: continuation.resume(null)
                    AdNetwork.AD_MAX.value ->
                        OpenAdManager.getMaxAdapter()?.initAdapter(this@loadAllAds, lstAdapter, loadListener)
                            ?: continuation.resume(null)
                    else -> continuation.resume(null)
                }
            }
        }
        jobs.add(job)
    }

    // Throws on the first failed deferred rather than waiting for the rest.
    jobs.awaitAll()

    // For example, one loaded out of three adapters still reports onAdLoaded.
    if (appOpenLoadedAdNumber.get() > 0) {
        OpenAdManager.setLoading(false)
        adListener.onAdLoaded()
    } else {
        OpenAdManager.setLoading(false)
        adListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        DebugLog.logWhenEnabled("AppOpenController_", LoadFirstAdFailNoAdLog.INSTANCE)
    }
}
