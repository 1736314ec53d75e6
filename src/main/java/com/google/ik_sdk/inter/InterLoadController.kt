/*
 * Loads the first interstitial ads and reports one overall outcome to the given listener. load()
 * stops early when ads may not be shown. It then preloads the config, starts a backup load when
 * the first-ad config names "inter" as its backup format, and picks its adapters from today's
 * local data entry or from the cached interstitial config. loadAdapters() starts every chosen
 * adapter in parallel and waits until each has reported once. It clears InterController's loading
 * flag on both outcomes, then calls onAdLoaded if at least one adapter loaded and onAdLoadFail
 * otherwise.
 */
package com.google.ik_sdk.inter

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class InterLoadController(
    private val callback: DelegatingAdListener,
    private val localDataList: List<IKSdkDataOpLocalDto>?
) {

    /**
     * Returns false only when it reports a failure itself (ads not allowed, or no adapters). It
     * returns true once loadAdapters has finished, even if every adapter failed, because that
     * failure reaches the listener instead.
     */
    suspend fun load(): Boolean {
        val callback = this@InterLoadController.callback
        // This check comes before any config is read, so nothing is preloaded or loaded when it
        // fails.
        if (!PremiumChecker.canShowAds()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            DebugLog.logWhenEnabled("InterController_", LoadFailedPremiumMessage.instance)
            return false
        } else {
            // Matches validDate by plain string equality against today's date formatted as
            // dd/MM/yyyy with Locale.US, so only entries stored in exactly that form can match.
            // Entries with a null or empty adapter list are skipped, and the formatter is rebuilt
            // for each entry checked.
            val localDataToday = localDataList?.find {
                it.validDate == SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.US
                ).format(System.currentTimeMillis()) && it.adapters.isNullOrEmpty().not()
            }
            // check must loading dortalor or not
            val firstAdDto = AdConfigRepository.instance?.getFirstAdConfig()
            // Without a first-ad config, AD_MOB is assumed, so mustLoadingDortalor becomes true.
            val adsNetwork = firstAdDto?.adNetwork ?: AdNetwork.AD_MOB.value
            // True for these four networks. When it is true, every adapter is loaded through the
            // controller of the first-ad network instead of its own adNetwork. A first-ad network
            // outside the list gives false.
            val mustLoadingDortalor = listOf(
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MANAGER.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_FAIR_BID.value
            ).contains(adsNetwork)

            //preload inter id sdk
            InterController.preloadInterDto()

            // load inter when it is the backup ad format
            if (firstAdDto?.backupAdFormat == "inter") {
                // The backup load does not change what load() returns.
                InterController.loadBackup(callback, InterController.scope)
            }

            // With no entry for today, it falls back to the cached config's enabled adapters
            // labelled "start", ordered by ShowPriorityComparator.
            if (localDataToday == null) {
                // use the adapters of the inter config
                InterController.cachedInterDto?.let { interDto ->
                    val firstAdList = interDto.adapters?.filter {
                        it.enable && it.label == "start"
                    }?.sortedWith(ShowPriorityComparator())

                    // Empty covers both a null adapter list and a list where no adapter passes the
                    // filter.
                    if (firstAdList.isNullOrEmpty()) {
                        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                        DebugLog.logWhenEnabled(
                            "InterController_",
                            LoadFailedNoDataMessage.instance
                        )
                        return false
                    } else {
                        DebugLog.logWhenEnabled(
                            "InterController_",
                            LoadFirstAdsInnerLabel.instance
                        )

                        // fetch first ads
                        DebugLog.logWhenEnabled(
                            "InterController_",
                            LoadFirstAdInnerLabel.instance
                        )
                        loadAdapters(callback, adsNetwork, mustLoadingDortalor, firstAdList)
                    }
                } ?: run {
                    // let yields Unit after loadAdapters and is left early by the inline return
                    // otherwise, so this branch runs only when cachedInterDto is null.
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                    DebugLog.logWhenEnabled(
                        "InterController_",
                        LoadFailedNoDataMessage.instance
                    )
                    return false
                }
            } else {
                // With an entry for today, mustLoadingDortalor picks the source: the entry's own
                // adapters, or the cached config's enabled "start" adapters. This path does not
                // sort by priority.
                val firstAdapters = (if (mustLoadingDortalor) {
                    localDataToday.adapters
                } else {
                    InterController.cachedInterDto?.adapters?.filter {
                        it.enable && it.label == "start"
                    }
                })

                if (firstAdapters.isNullOrEmpty()) {
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                    DebugLog.logWhenEnabled(
                        "InterController_",
                        LoadFirstAdsFailedNoDataMessage.instance
                    )
                    return false
                } else {
                    // fetch first ads
                    DebugLog.logWhenEnabled(
                        "InterController_",
                        LoadFirstAdsInnerMessage.instance
                    )
                    DebugLog.logWhenEnabled(
                        "InterController_",
                        LoadFirstAdInnerLabel.instance
                    )
                    loadAdapters(callback, adsNetwork, mustLoadingDortalor, firstAdapters)
                }
            }
            // Reached only after loadAdapters has suspended until every adapter has reported.
            return true
        }
    }

    /**
     * Every adapter runs as a child of one coroutineScope, and the controllers receive that scope,
     * so this call returns only when all children, and anything launched into the scope, are done.
     * An exception in any child cancels the others.
     */
    private suspend fun loadAdapters(
        callback: AdLoadListener,
        adsNetwork: String,
        mustLoadingDortalor: Boolean,
        firstAdapters: List<IKAdapterDto>
    ) {
        coroutineScope {
            // isLoaded counts successful loads and count counts failed ones. They are atomic
            // because the listeners of parallel adapters update them.
            val isLoaded = AtomicInteger(0)
            val count = AtomicInteger(0)

            firstAdapters.map {
                async {
                    // For example, with mustLoadingDortalor true and adsNetwork AD_MOB, an adapter
                    // whose own adNetwork is AD_MAX is still sent to adMobController.
                    val currentNetwork =
                        if (mustLoadingDortalor) adsNetwork else it.adNetwork
                    DebugLog.logWhenEnabled(
                        "InterController_",
                        LoadAdLabel.instance
                    )
                    // each adapter resumes its own wait once it has loaded or failed
                    suspendCancellableCoroutine { continuation ->
                        val listener = object : AdLoadListener {
                            override fun onAdLoaded() {
                                isLoaded.incrementAndGet()
                                // A second or late callback still moves the counter but does not
                                // resume again, because resuming a completed continuation twice
                                // would throw.
                                if (continuation.isCompleted) {
                                    return
                                }
                                continuation.resume(Unit)
                            }

                            override fun onAdLoadFail(error: IKAdError) {
                                count.incrementAndGet()
                                if (continuation.isCompleted) {
                                    return
                                }
                                continuation.resume(Unit)
                            }
                        }

                        // An unmatched network, or a null maxController, fairBidController or
                        // ikController, fails the adapter at once through the same listener, so
                        // its wait still ends.
                        when (currentNetwork) {
                            AdNetwork.AD_MOB.value -> {
                                InterController.adMobController.initAdapter(
                                    this@coroutineScope,
                                    it,
                                    listener
                                )
                            }

                            AdNetwork.AD_MANAGER.value -> {
                                InterController.adManagerController.initAdapter(
                                    this@coroutineScope,
                                    it,
                                    listener
                                )
                            }

                            AdNetwork.AD_MAX.value -> {
                                InterController.maxController?.initAdapter(
                                    this@coroutineScope,
                                    it,
                                    listener
                                ) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                            }

                            AdNetwork.AD_FAIR_BID.value -> {
                                InterController.fairBidController?.initAdapter(
                                    this@coroutineScope,
                                    it,
                                    listener
                                ) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                            }

                            AdNetwork.AD_IK.value -> {
                                InterController.ikController?.initAdapter(
                                    this@coroutineScope,
                                    it,
                                    listener
                                ) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                            }

                            else -> {
                                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                            }
                        }
                    }
                }
            }.awaitAll()
            // One success is enough. For example, three adapters with one load and two failures
            // still report onAdLoaded.
            if (isLoaded.get() > 0) {
                InterController.setLoading(false)
                callback.onAdLoaded()
                DebugLog.logWhenEnabled(
                    "InterController_",
                    LoadFirstAdLoadedLabel.instance
                )
            } else {
                // NO_AD_FROM_SERVER is also used when the failures came from a missing controller
                // or an unmatched network rather than from a server.
                InterController.setLoading(false)
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                DebugLog.logWhenEnabled(
                    "InterController_",
                    LoadFailedNoAdMessage.instance
                )
            }
        }
    }
}
