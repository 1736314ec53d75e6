package com.dortalor.android.sdk.ads.listener.pub

/**
 * Events of a house interstitial or open ad while it is on screen.
 */
interface DortaLorAdFullScreenCallback {
    fun onAdShowed()

    fun onAdImpression()

    fun onAdClicked()

    fun onAdDismissed()

    fun onAdFailedToShow()
}
