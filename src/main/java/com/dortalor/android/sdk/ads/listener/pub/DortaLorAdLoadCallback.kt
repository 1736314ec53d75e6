package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Result of one house-ad request: the decoded response (or the loaded ad) on success, or the
 * error with its code.
 */
interface DortaLorAdLoadCallback {
    fun onAdLoaded(ad: Any?)

    fun onAdFailedToLoad(error: DortaLorAdError)
}
