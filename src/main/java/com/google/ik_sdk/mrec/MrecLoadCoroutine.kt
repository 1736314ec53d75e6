/*
 * Runs one MREC load-and-pick pass while holding AdController's mutex. It asks AdController to
 * load MREC ads for three networks, passing the same candidate list each time. It then picks a
 * candidate by ad priority and, among the ties, by show priority. If the list is empty, no
 * candidate wins, or the pick is not AD_MAX, it falls back to showMrecIfValid and stops. For an
 * AD_MAX pick, it hands the MAX adapter and a one-second job to launchMaxShow, waits for that job,
 * then calls reloadAd for the placement before the lock is released.
 */
package com.google.ik_sdk.mrec

import app.media.AdObject
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MrecLoadCoroutine(
    private val adCandidates: ArrayList<AdObject>,
    private val placement: String,
    private val adView: IKWidgetAdViewCore,
    private val loadCallback: MrecAdListener,
    private val adsListener: AdShowCallback,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val isCached: Boolean,
    private val isRetry: Boolean,
) {
    /**
     * The caller's scope is used only to launch the show-wait job, and invoke suspends until that
     * job ends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading and showing both run under the loader's shared mutex, so a second invocation
        // waits until this one's show job has ended and the next load has been started.
        AdController.mutex.withLock {

            // The loads run in the order AD_MOB, AD_MANAGER, then AD_MAX, each getting isCached,
            // the candidate list and 8, and the list is checked only after all three return.
            AdController.loadMrecAds(
                isCached,
                adCandidates,
                AdNetwork.AD_MOB,
                8
            )
            AdController.loadMrecAds(
                isCached,
                adCandidates,
                AdNetwork.AD_MANAGER,
                8
            )
            AdController.loadMrecAds(
                isCached,
                adCandidates,
                AdNetwork.AD_MAX,
                8
            )

            // With no candidates there is nothing to rank, so the placement goes to the normal
            // show path with the same arguments.
            if (adCandidates.isEmpty()) {
                DebugLog.log("IKMRECController_", ShowNormalLoadAndShowFinalLog.INSTANCE)
                AdController.showMrecIfValid(
                    isCached,
                    adsListener,
                    placement,
                    adView,
                    loadCallback,
                    widgetDetail,
                    isRetry
                )

                return@withLock
            }

            // Highest ad priority first, then the highest show priority among those at least as high.
            val bestPriority =
                adCandidates.maxByOrNull {
                    (it.priority as? SDKAdPriorityDto)?.adPriority ?: 0
                }
            if (bestPriority == null) {
                DebugLog.log("IKMRECController_", ShowNormalLoadAndShowStartLog.INSTANCE)
                AdController.showMrecIfValid(
                    isCached,
                    adsListener,
                    placement,
                    adView,
                    loadCallback,
                    widgetDetail,
                    isRetry
                )

                return@withLock
            }

            // Example: A (ad 5, show 1), B (ad 5, show 3) and C (ad 2, show 9) give a best ad
            // priority of 5. The filter keeps A and B, and B wins with show priority 3. C is
            // dropped despite its higher show priority. Candidates whose priority is not an
            // SDKAdPriorityDto count as 0 for both values.
            val bestShow =
                adCandidates
                    .filter {
                        val priority =
                            ((it.priority as? SDKAdPriorityDto)?.adPriority ?: 0)
                        val bestPriority =
                            (bestPriority.priority as? SDKAdPriorityDto)?.adPriority ?: 0

                        priority >= bestPriority
                    }
                    .maxByOrNull {
                        (it.priority as? SDKAdPriorityDto)?.showPriority ?: 0
                    }

            // If the chosen candidate's priority is not an SDKAdPriorityDto, priority is null, so
            // the AD_MAX check fails and the fallback path runs.
            val priority = (bestShow ?: adCandidates.firstOrNull())?.priority as? SDKAdPriorityDto
            // The network stays AD_MOB unless the pick is AD_MAX, and it is the network value
            // passed to launchMaxShow.
            var network = AdNetwork.AD_MOB
            // Only an AD_MAX choice produces a widget. Any other adsName leaves ads null and ends
            // in showMrecIfValid.
            val ads = if (priority?.adsName == AdNetwork.AD_MAX.value) {
                network = AdNetwork.AD_MAX
                AdController.maxAdapterLazy.value
            } else {
                null
            }
            if (ads == null) {
                DebugLog.log("IKMRECController_", ShowNormalLoadAndShowRetryLog.INSTANCE)
                AdController.showMrecIfValid(
                    isCached,
                    adsListener,
                    placement,
                    adView,
                    loadCallback,
                    widgetDetail,
                    isRetry
                )
                return@withLock
            }

            // This job only waits one second. Because it is joined below, the mutex stays held
            // until it completes, or sooner if it is cancelled.
            val showWidgetJob = scope.launch {
                delay(1000L)
            }

            AdController.launchMaxShow(
                ads,
                placement,
                adView,
                network,
                loadCallback,
                adsListener,
                widgetDetail,
                showWidgetJob
            )

            showWidgetJob.join()

            // The reload's result goes to a NoOpAdLoadListener, not to loadCallback or
            // adsListener.
            DebugLog.log("IKMRECController_", ShowNormalLoadAndShowEndLog.INSTANCE)
            // The next load starts while the lock is still held, after the join.
            AdController.reloadAd(placement, NoOpAdLoadListener())
        }
    }
}
