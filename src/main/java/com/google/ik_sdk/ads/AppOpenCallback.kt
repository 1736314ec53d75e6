/*
 * Relays the FullScreenContentCallback events of one shown ad to an AdEventListener. Each event is
 * tagged with the adapter's network, an empty screen, adUnitKey in the script-name slot and the
 * loaded ad's uuid, which becomes empty when null.
 */
package com.google.ik_sdk.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * The network SDK's events of one full-screen ad being shown, passed on to the show's
 * AdEventListener; the adapter counts as showing from shown until dismissed or failed.
 */
class AppOpenCallback(
    private val adCreator: AdLoader3,
    private val adEventListener: AdEventListener,
    private val adUnitKey: String,
    private val adLoaded: IKSdkBaseLoadedAd,
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        // The flag is set before the listener is told, so anything the listener reads from the
        // adapter already sees it showing.
        adCreator.isShowing = true
        adEventListener.onAdShown(adCreator.adNetwork, "", adUnitKey, 0, adLoaded.uuid ?: "")
    }

    /**
     * The network's impression event is reported through the listener's onAdLoaded.
     */
    override fun onAdImpression() {
        adEventListener.onAdLoaded(adCreator.adNetwork, "", adUnitKey, adLoaded.uuid ?: "")
    }

    override fun onAdClicked() {
        adEventListener.onAdClicked(adCreator.adNetwork, "", adUnitKey, adLoaded.uuid ?: "")
    }

    override fun onAdDismissedFullScreenContent() {
        adCreator.isShowing = false
        adEventListener.onAdDismissed(adCreator.adNetwork, "", adUnitKey, adLoaded.uuid ?: "")
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failure clears the flag just as a dismissal does, so the adapter does not stay marked
        // as showing.
        adCreator.isShowing = false
        adEventListener.onAdShowFailed(adCreator.adNetwork, "", adUnitKey, IKAdError(error))
    }
}
