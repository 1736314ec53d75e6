/*
 * Picks one banner ad from a priority list and loads it through the AdMob or Ad Manager loader.
 * load holds BannerLoadCoordinator's mutex for its whole run, so loads sharing that mutex never
 * overlap. Each step that finds nothing usable ends in handleNoAvailableAd and returns. Otherwise
 * it waits on a launched job passed as a latch, then sets an EmptyAdLoadListener for the
 * placement.
 */
package com.google.ik_sdk.banner

import app.media.AdObject
import app.media.PriorityDataHolder
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class PriorityAdLoader(
    private val ads: ArrayList<AdObject>,
    private val placement: String,
    private val widgetView: IKWidgetAdViewCore,
    private val config: BannerLoadConfig,
    private val showListener: AdShowCallback,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val preload: Boolean,
    private val autoShow: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        BannerLoadCoordinator.mutex.withLock {
            // Three networks are collected, but only AdMob and Ad Manager entries can get a loader
            // below. Entries for any other adsName are skipped when choosing the ad.
            BannerLoadCoordinator.collectNetworkAds(preload, ads, AdNetwork.AD_MOB, 8)
            BannerLoadCoordinator.collectNetworkAds(preload, ads, AdNetwork.AD_MANAGER, 8)
            BannerLoadCoordinator.collectNetworkAds(preload, ads, AdNetwork.AD_MAX, 8)

            // An empty list here means none of the three networks supplied an entry.
            if (ads.isEmpty()) {
                BannerLoadCoordinator.handleNoAvailableAd(preload, showListener, placement, widgetView, config, widgetDetail, autoShow); return
            }

            val usableAds = ads.filter { hasLoaderFor(it) }
            // maxOfOrNull gives null when no entry has a loader. Priority data that is missing or
            // not an SDKAdPriorityDto ranks as 0.
            val maxPriority = usableAds.maxOfOrNull { adPriorityOf(it) } ?: run {
                BannerLoadCoordinator.handleNoAvailableAd(preload, showListener, placement, widgetView, config, widgetDetail, autoShow); return
            }

            // Highest ad priority first, then the highest show priority among those
            val topPriorityAds = usableAds.filter { adPriorityOf(it) >= maxPriority }
            // Example: adPriority 2, 3, 3 with showPriority 5, 1, 4 keeps the two 3s and picks the
            // one with showPriority 4.
            val bestAd = topPriorityAds.maxByOrNull { showPriorityOf(it) } ?: ads.firstOrNull()

            var network = AdNetwork.AD_MOB
            // network starts as AD_MOB and changes only for Ad Manager, so it always matches the
            // loader chosen here.
            val loader = when (((bestAd as? PriorityDataHolder)?.let { it.getPriorityData(it) } as? SDKAdPriorityDto)?.adsName) {
                AdNetwork.AD_MOB.value -> BannerLoadCoordinator.adMobLoader
                AdNetwork.AD_MANAGER.value -> {
                    network = AdNetwork.AD_MANAGER
                    BannerLoadCoordinator.adManagerLoader
                }
                else -> null
            }
            if (loader == null) {
                BannerLoadCoordinator.handleNoAvailableAd(preload, showListener, placement, widgetView, config, widgetDetail, autoShow); return
            }

            // The job is launched before the load and joined after it, so the mutex stays held
            // until that job completes.
            val latch = scope.launch(block = LoadWaitTask())
            BannerLoadCoordinator.loadWithNetwork(loader, placement, widgetView, network, config, showListener, widgetDetail, latch)
            latch.join()
            BannerLoadCoordinator.setLoadListener(placement, EmptyAdLoadListener())
        }
    }

    private fun adPriorityOf(a: AdObject) = (a.getPriorityData(a) as? SDKAdPriorityDto)?.adPriority ?: 0
    private fun showPriorityOf(a: AdObject) = (a.getPriorityData(a) as? SDKAdPriorityDto)?.showPriority ?: 0
    private fun hasLoaderFor(a: AdObject): Boolean {
        val name = (a.getPriorityData(a) as? SDKAdPriorityDto)?.adsName
        return name == AdNetwork.AD_MOB.value || name == AdNetwork.AD_MANAGER.value
    }
}
