package com.google.ik_sdk.applovin

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

/**
 * Amazon APS's answer to a video or interstitial bid request: kept (with its time) as the
 * response MAX requests are made with, or the error.
 */
internal class ApsVideoLoadCallback : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        AppLovinHelper.responseError = adError
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        AppLovinHelper.responseCache = System.currentTimeMillis() to dtbAdResponse
        AppLovinHelper.responseError = null
    }
}

internal class ApsInterstitialLoadCallback : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        AppLovinHelper.responseError = adError
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        AppLovinHelper.responseCache = System.currentTimeMillis() to dtbAdResponse
        AppLovinHelper.responseError = null
    }
}

/** Amazon APS's answer to a banner bid request. */
internal class ApsBannerLoadCallback : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        AppLovinHelper.bannerError = adError
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        AppLovinHelper.bannerCache = System.currentTimeMillis() to dtbAdResponse
        AppLovinHelper.bannerError = null
    }
}
