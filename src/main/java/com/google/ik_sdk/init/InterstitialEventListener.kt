/*
 * Relays FairBid's show-time events for one interstitial to the SDK's AdEventListener, tagged with
 * the screen, the adapter's cache key and the ad's uuid, or an empty string when no ad was given.
 * It also keeps the adapter's isShowing flag: set on show, cleared on hide or on show failure.
 */
package com.google.ik_sdk.init

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * FairBid's events of one interstitial being shown, passed on to the show's listener; the
 * adapter counts as showing from shown until hidden or failed.
 */
internal class InterstitialEventListener(
    private val adapter: FairBidAdapter,
    private val listener: AdEventListener,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd?,
) : InterstitialListener {

    override fun onShow(placementId: String, impressionData: ImpressionData) {
        adapter.isShowing = true
        // Revenue is tracked from FairBid's impression data before the listener hears of the show.
        adapter.trackAdRevenue(impressionData, placementId)
        listener.onAdShown(adapter.adNetwork, screen, adapter.getCacheKey(), 0, ad?.uuid ?: "")
    }

    override fun onClick(placementId: String) {
        listener.onAdClicked(adapter.adNetwork, screen, adapter.getCacheKey(), ad?.uuid ?: "")
    }

    override fun onHide(placementId: String) {
        adapter.isShowing = false
        listener.onAdDismissed(adapter.adNetwork, screen, adapter.getCacheKey(), ad?.uuid ?: "")
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
        adapter.isShowing = false
        // A failure clears isShowing first, so the adapter is not left marked as showing. The
        // listener then gets SHOWING_FAIL.
        listener.onAdShowFailed(adapter.adNetwork, screen, adapter.getCacheKey(), IKAdError(IKSdkErrorCode.SHOWING_FAIL))
    }

    /**
     * Load-stage answers are ignored by this listener.
     */
    override fun onAvailable(placementId: String) {}

    override fun onUnavailable(placementId: String) {}

    override fun onRequestStart(placementId: String, requestId: String) {}
}
