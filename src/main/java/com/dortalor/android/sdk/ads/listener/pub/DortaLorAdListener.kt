/*
 * onAdFailedToLoad alone carries data, a DortaLorAdError; every other event is a bare signal with
 * no arguments.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a house banner view.
 */
interface DortaLorAdListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: DortaLorAdError)

    fun onAdImpression()

    fun onAdClicked()

    fun onAdOpened()

    fun onAdClosed()
}
