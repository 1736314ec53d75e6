/*
 * Loads and shows FairBid interstitials for the shared inter ad source, and reports their revenue.
 * Loading checks the unit id and whether an ad is already ready. It then installs a
 * FairBidLoadListener that shares two holder refs, records the unit in customEvents and requests
 * the unit on the main thread. Showing turns every available recorded unit that is not yet in the
 * loaded list into a loaded ad, takes the cached ad and, if FairBid still has it, swaps in an
 * event listener before calling show. customEvents is the state that links the load and show
 * paths.
 */
package com.google.ik_sdk.init

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.inter.InterAdSource
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FairBidAdapter() : InterAdSource(AdNetwork.AD_FAIR_BID) {
    /**
     * Units requested so far, with at most one entry per unit. Entries start with price 0, and
     * showAd sorts them with PriceComparator before turning them into loaded ads.
     */
    private val customEvents = arrayListOf<IKCustomEventData>()

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        data: IKAdUnitDto,
        position: String,
        stateLoad: String,
        cacheKey: Int,
        sizes: IKSdkViewSize?,
        useBackup: Boolean,
        adsListener: AdLoadListener,
    ) {
        logMessage("loadCoreAd pre start")
        // check the unit id before loading
        val baseUnit = data.adUnitId?.trim()
        // A null or blank id, such as one made only of spaces, fails the load at once with
        // UNIT_AD_NOT_VALID, and nothing is requested.
        if (baseUnit.isNullOrBlank()) {
            return adsListener.onLoadFail(
                adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)
            ).also {
                logMessage("loadCoreAd unit empty")
            }
        }
        // Priority and cache size default to 0 when missing. If checkAdReady returns true, the
        // load ends with READY_CURRENT_AD instead of requesting another ad.
        if (checkAdReady(data.adPriority ?: 0, data.cacheSize ?: 0, 8)) {
            // an ad is already ready
            adsListener.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")
        // The callback and the loaded-ad slot are held in refs, so the listener below and this
        // method share the same mutable holders.
        val loadedAds = Ref.ObjectRef<AdLoadCallback?>()
        loadedAds.element = AdLoadCallback(adNetwork, data, adsListener)
        val job = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        // The listener is set before the request so that load events for this request reach it. It
        // replaces whatever listener was set earlier, including the one set at show time.
        Interstitial.setInterstitialListener(
            FairBidLoadListener(
                opener = this@FairBidAdapter,
                loadStore = job,
                ikAdUnitDto = data,
                adLoadListener = loadedAds,
                cs = coroutineScope,
                stateLoad = position,
            )
        )

        // The unit is added only if no entry has the same unit, so repeated loads keep one entry.
        // Any exception here is swallowed by runCatching, and the request still goes out.
        runCatching {
            val existedEvent = customEvents.find { it.unit == baseUnit }
            if (existedEvent == null)
                customEvents.add(IKCustomEventData(data.adPriority ?: 0, baseUnit, 0L))
        }

        // The FairBid request is made on the main dispatcher; load then runs with this source and
        // position once withContext returns.
        withContext(Dispatchers.Main) {
            Interstitial.request(baseUnit)
        }
        loadedAds.element?.load(this, position)

        return
    }


    override fun initAdapter(
        coroutineScope: CoroutineScope,
        data: IKAdapterDto?,
        listener: AdLoadListener?
    ) {
        data?.appKey?.let { appKey ->
            FairBidHelper.start(appKey)
        }

        // If FairBid has already started, base initialization runs now. Otherwise it waits 1200
        // ms, waits another 1200 ms if FairBid is still not started, and then initializes either
        // way, about 2.4 s later at most.
        if (FairBidHelper.started) {
            super.initAdapter(coroutineScope, data, listener)
        } else {
            // give FairBid time to start before initializing
            coroutineScope.launch {
                delay(1200)
                if (!FairBidHelper.started) delay(1200)
                super.initAdapter(coroutineScope, data, listener)
            }
        }
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        // Only one ad shows at a time; a call made while isShowing is true fails with
        // OTHER_ADS_SHOWING.
        if (isShowing) {
            logMessage("showAd is Ad showing")
            return adsListener.onAdShowFailed(
                adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            )
        }
        coroutineScope.launch(Dispatchers.Main) {
            if (customEvents.size > 1) {
                customEvents.sortWith(PriceComparator())
            }
            customEvents.filter {
                Interstitial.isAvailable(it.unit)
            }.forEach {
                // A unit becomes a loaded ad only if FairBid reports it available and no loaded ad
                // has the same unitId, so repeated shows add no duplicates. Its show priority is
                // copied from the first loaded ad, or 0 when that list is empty, and its price is
                // the stored price converted with toInt.
                if (getLoadedAds(8, false).find { ad -> it.unit == ad.unitId } == null) {
                    val adUnited = it.unit
                    val price = it.p
                    val p = getLoadedAds(
                        8, false
                    ).firstOrNull()
                    val priority = p?.showPriority ?: 0

                    val newLoadedAd = IKSdkBaseLoadedAd(
                        adUnited,
                        it,
                        price.toInt(),
                        priority,
                    ).apply {
                        adNetwork = this@FairBidAdapter.adNetwork
                        adFormat = "inter"
                        lastTimeLoaded = System.currentTimeMillis()
                    }
                    addLoadedAd(newLoadedAd)
                }
            }

            val ad = getCachedAd(8)

            // The cached ad's loadedAd is cast to IKCustomEventData. A null ad or unit falls back
            // to a blank string, and the show then fails with NOT_VALID_ADS_TO_SHOW.
            val unit = ((ad?.loadedAd as IKCustomEventData?)?.unit) ?: ""

            if (unit.isBlank()) {
                logMessage("not valid Ad")
                return@launch adsListener.onAdShowFailed(
                    adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                )
            }

            // Availability is checked again because the cached ad may have been added earlier with
            // a unit that is no longer available. The event listener is swapped in before show so
            // that show events reach adsListener.
            if (Interstitial.isAvailable(unit)) {
                Interstitial.setInterstitialListener(
                    InterstitialEventListener(
                        this@FairBidAdapter, adsListener, screen, ad
                    )
                )
                logMessage("showAd start show")
                return@launch Interstitial.show(unit, activity)
            }

            logMessage("not valid Ad")
            return@launch adsListener.onAdShowFailed(
                adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )

        }
    }

    /**
     * Reports one impression's net payout three ways: as an Adjust ad revenue event with source
     * fairBid, as a paid event whose demand source defaults to unknown, and through the shared
     * revenue tracker with this adapter's network. All three are tagged with unitId and the inter
     * format.
     */
    internal fun trackAdRevenue(data: ImpressionData, unitId: String) {
        // track Adjust ad revenue
        val adRevenue = AdjustAdRevenue("fairBid").apply {
            setRevenue(data.netPayout, data.currency)
            setAdRevenueNetwork(data.demandSource)
            setAdRevenueUnit(unitId)
            setAdRevenuePlacement(data.placementType.name)
        }
        Adjust.trackAdRevenue(adRevenue)
        AdRevenueTracker.trackPaidEvent(
            "fairBid",
            unitId,
            "inter",
            data.demandSource ?: "unknown",
            data.netPayout,
        )
        AdRevenueTracker.track(
            adNetwork,
            data.netPayout,
            data.currency,
            unitId,
            data.placementType.name,
            "inter"
        )
    }

}
