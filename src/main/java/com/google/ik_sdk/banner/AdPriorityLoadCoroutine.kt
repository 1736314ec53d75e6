/*
 * Picks and shows one ad for a placement while holding AdLoaderManager's shared mutex, so
 * overlapping calls run one after another. The candidates list goes through loads for three
 * networks. Candidates are then ranked by ad priority, with show priority breaking ties. The
 * winner's adsName selects the network and show handler; an empty list or an unknown name leads to
 * the fallback ad.
 */
package com.google.ik_sdk.banner

import app.media.AdObject
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Loads the candidates of each network, then shows the one with the highest
 * ad priority and, among those, the highest show priority.
 */
internal suspend fun adPriorityLoad(
    scope: CoroutineScope,
    candidates: ArrayList<AdObject>,
    placement: String,
    adView: IKWidgetAdViewCore,
    adConfig: AdWidgetConfig,
    listener: AdShowCallback?,
    widgetDetail: IKSdkProdWidgetDetailDto,
    isInline: Boolean,
    isFullscreen: Boolean
) {
    // The lock stays held through loading, choosing, joining the show job and registering the
    // callback. The early return below leaves this block, and withLock releases the lock on the
    // way out.
    AdLoaderManager.loadMutex.withLock {
        // These three loads run in order and all receive the same candidates list, which is only
        // inspected after the last one.
        AdLoaderManager.loadNetworkAds(isInline, candidates, AdNetwork.AD_MOB, 8)
        AdLoaderManager.loadNetworkAds(isInline, candidates, AdNetwork.AD_MANAGER, 8)
        AdLoaderManager.loadNetworkAds(isInline, candidates, AdNetwork.AD_MAX, 8)

        when {
            candidates.isEmpty() -> {
                AdLoaderManager.showFallbackAd(isInline, listener, placement, adView, adConfig, widgetDetail, isFullscreen)
            }
            else -> {
                // Candidates whose adInfo is not an SDKAdPriorityDto, or whose adPriority is null,
                // rank as 0.
                val topAd = candidates.maxByOrNull { ad ->
                    ad.adInfo.let { it as? SDKAdPriorityDto }?.run { adPriority ?: 0 } ?: 0
                } ?: run {
                    AdLoaderManager.showFallbackAd(isInline, listener, placement, adView, adConfig, widgetDetail, isFullscreen)
                    return
                }

                val topPriority = topAd.adInfo.let { (it as? SDKAdPriorityDto)?.adPriority ?: 0 }
                // Keeps every candidate tied with the top ad priority. For priorities 3, 5 and 5,
                // both ads at 5 stay; if their show priorities are 1 and 4, the one with 4 is
                // shown. When show priorities are equal, the earlier ad in the list wins.
                val samePriorityAds = candidates.filter { ad ->
                    ad.adInfo.let { (it as? SDKAdPriorityDto)?.adPriority ?: 0 } >= topPriority
                }
                val showAd = samePriorityAds.maxByOrNull { ad ->
                    ad.adInfo.let { (it as? SDKAdPriorityDto)?.showPriority ?: 0 }
                } ?: candidates.first()

                val source = showAd.adInfo.let { (it as? SDKAdPriorityDto)?.adsName }
                // A null or unmatched adsName gives null to null, which sends control to the
                // fallback branch below.
                val (network, showHandler) = when (source) {
                    AdNetwork.AD_MOB.value -> AdNetwork.AD_MOB to AdLoaderManager.adMobShowHandler()
                    AdNetwork.AD_MANAGER.value -> AdNetwork.AD_MANAGER to AdLoaderManager.adManagerShowHandler()
                    AdNetwork.AD_MAX.value -> AdNetwork.AD_MAX to AdLoaderManager.maxShowHandler()
                    AdNetwork.AD_IK.value -> AdNetwork.AD_IK to AdLoaderManager.ikShowHandler()
                    else -> null to null
                }

                if (showHandler != null) {
                    val coreJob = scope.launch { AdLoaderHelper() }
                    // network is non-null here because every branch that yields a handler pairs it
                    // with a network.
                    AdLoaderManager.showAd(
                        handler = showHandler,
                        placement = placement,
                        adView = adView,
                        network = network!!,
                        adConfig = adConfig,
                        listener = listener,
                        widgetDetail = widgetDetail,
                        job = coreJob
                    )
                    // The placement callback is registered only after the launched job has
                    // finished.
                    coreJob.join()

                    AdLoaderManager.registerPlacementCallback(placement, PlacementCallback())
                } else {
                    AdLoaderManager.showFallbackAd(isInline, listener, placement, adView, adConfig, widgetDetail, isFullscreen)
                }
            }
        }
    }
}
