/*
 * Picks one ready ad from a candidate list after asking the helper to load from the AdMob, Ad
 * Manager and MAX networks, then hands the winner to its network's controller and reports it to
 * the listener. The choice has two stages: the highest ad priority across all candidates sets a
 * bar, then among usable ads meeting that bar the highest show priority wins, falling back to the
 * first usable ad in list order. Every path that ends without a usable ad reports
 * NO_AD_FROM_SERVER through notifyLoadFail, wrapping the listener in one of several relay types.
 */
package com.google.ik_sdk.nativead2

import app.media.AdObject
import app.media.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class BestAdSelectTask(
    private val candidates: ArrayList<AdObject>,
    private val placement: String,
    private val listener: AdLoadCallback,
) {
    // Gathers ready ads of all networks, picks the best by ad and show priority and delivers it
    suspend fun run() {
        // The three loads run one after another on the same list, and the emptiness check below is
        // made only after all of them.
        AdLoaderHelper.loadAdsForNetwork(candidates, AdNetwork.AD_MOB, 8)
        AdLoaderHelper.loadAdsForNetwork(candidates, AdNetwork.AD_MANAGER, 8)
        AdLoaderHelper.loadAdsForNetwork(candidates, AdNetwork.AD_MAX, 8)

        if (candidates.isEmpty()) {
            AdLoaderHelper.notifyLoadFail(
                placement,
                LoadFailLoggingLoadListener(listener),
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
        } else {
            // The bar is taken over every candidate, removed or not, so a removed ad holding the
            // top ad priority can leave the filtered set empty; the fallback below covers that
            // case.
            candidates.maxByOrNull {
                it.priority.adPriority
            }
                ?.let { higherPriorityCandidate ->
                    val bestCandidates = candidates.filter {
                        (it.loadedAd as? IKSdkBaseLoadedAd)?.let { ad ->
                            if (ad.isRemove == false) {
                                // Only ads whose isRemove is exactly false pass, so null counts as
                                // unusable. No candidate exceeds the maximum, so >= keeps just
                                // those tied with it: with A (ad 3, show 1), B (ad 3, show 5) and
                                // C (ad 2, show 9), A and B pass and B wins on show priority.
                                it.priority.adPriority >= higherPriorityCandidate.priority.adPriority
                            } else {
                                false
                            }
                        } ?: run {
                            // Candidates whose loadedAd is not an IKSdkBaseLoadedAd are dropped.
                            false
                        }
                    }.maxByOrNull {
                        it.priority.showPriority
                    }.let {
                        // Fall back to any ad that is still usable
                        if ((it?.loadedAd as? IKSdkBaseLoadedAd)?.isRemove != false) {
                            // In the example, if A and B were both removed, the filter is empty
                            // and C is chosen as the first usable ad in list order, whatever its
                            // priorities.
                            candidates.find {
                                (it.loadedAd as? IKSdkBaseLoadedAd)?.isRemove == false
                            }
                        } else {
                            it
                        }
                    }

                    bestCandidates?.let {
                        // The network is matched by adsName against each AdNetwork value. An
                        // unmatched name consumes nothing but still reaches the delivery check
                        // below, and MAX consumption is skipped when maxController is null.
                        when (bestCandidates.priority.adsName) {
                            AdNetwork.AD_MOB.value -> {
                                (it.loadedAd as? IKSdkBaseLoadedAd)
                                    ?.let { AdManager.adMobController.consumeAd(it) }
                            }

                            AdNetwork.AD_MANAGER.value -> {
                                (it.loadedAd as? IKSdkBaseLoadedAd)?.let {
                                    AdManager.adManagerController.consumeAd(
                                        it
                                    )
                                }
                            }

                            AdNetwork.AD_MAX.value -> {
                                (it.loadedAd as? IKSdkBaseLoadedAd)?.let {
                                    AdManager.maxController?.consumeAd(
                                        it
                                    )
                                }
                            }

                            else -> {
                            }
                        }

                        (it.loadedAd as? IKSdkBaseLoadedAd)?.let {
                            // isRemove is read after consumeAd has run, so delivery depends on the
                            // ad's state at that point.
                            if (it.isRemove == false) {
                                listener.onAdLoaded(bestCandidates)
                            } else {
                                AdLoaderHelper.notifyLoadFail(
                                    placement,
                                    ForwardingAdLoadListener(listener),
                                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                                )
                            }
                        } ?: run {
                            AdLoaderHelper.notifyLoadFail(
                                placement,
                                ForwardingAdLoadListener(listener),
                                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                            )
                        }
                    } ?: run {
                        AdLoaderHelper.notifyLoadFail(
                            placement,
                            DisplayLoadFailRelay(listener),
                            IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                        )
                    }
                } ?: run {
                AdLoaderHelper.notifyLoadFail(
                    placement,
                    DisplayLoadFailForwarder(listener),
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
            }
        }
    }
}
