/*
 * Turns FairBid's availability answer for one interstitial request into the SDK's load outcome.
 * onAvailable builds the loaded ad, puts it in the shared loadStore and reports it; onUnavailable
 * reports NO_AD_FROM_SERVER. Both go through the adLoadListener holder and then empty it, so each
 * request reaches its callback at most once.
 */
package com.google.ik_sdk.init

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * FairBid's answer to one interstitial request: an available placement becomes the loaded ad
 * (kept in loadStore), an unavailable one ends the request as NO_AD_FROM_SERVER.
 */
internal class FairBidLoadListener(
    private val opener: FairBidAdapter,
    private val loadStore: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val ikAdUnitDto: IKAdUnitDto,
    private val adLoadListener: Ref.ObjectRef<AdLoadCallback?>,
    private val cs: CoroutineScope,
    private val stateLoad: String,
) : InterstitialListener {

    override fun onAvailable(placementId: String) {
        // A unit with no priority counts as 0: a null adPriority yields
        // IKSdkBaseLoadedAd(placementId, IKCustomEventData(0, placementId, 0L), 0, 0).
        val priority = ikAdUnitDto.adPriority ?: 0
        val ad = IKSdkBaseLoadedAd(placementId, IKCustomEventData(priority, placementId, 0L), priority, 0)
        // Stored before the callback runs, so code reacting to the load already finds this ad in
        // loadStore.
        loadStore.element = ad
        opener.logMessage("$stateLoad onAvailable")
        adLoadListener.element?.onAdLoaded(opener, cs, ad, opener.adNetwork)
        // With the holder emptied, any later availability answer for this request does nothing,
        // because the safe call above finds no listener.
        adLoadListener.element = null
    }

    override fun onUnavailable(placementId: String) {
        opener.logMessage("$stateLoad onUnavailable")
        adLoadListener.element?.onAdLoadFailed(opener, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), opener.adNetwork)
        adLoadListener.element = null
    }

    /**
     * Show-time events are ignored by this listener.
     */
    override fun onRequestStart(placementId: String, requestId: String) {}

    override fun onShow(placementId: String, impressionData: ImpressionData) {}

    override fun onClick(placementId: String) {}

    override fun onHide(placementId: String) {}

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {}
}
