package com.google.ik_sdk.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/**
 * A native ad loaded through AppLovin MAX, with the loader that renders and destroys it.
 */
class MaxLoadedNativeAd(val loader: MaxNativeAdLoader, val ad: MaxAd)
