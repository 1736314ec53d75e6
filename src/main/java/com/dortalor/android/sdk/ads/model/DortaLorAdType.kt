package com.dortalor.android.sdk.ads.model

/**
 * load() stores value in FullScreenAdRequest.adFormat; values are lowercase, unlike DortaLorAdFormat.
 */
enum class DortaLorAdType(
    var value: String,
) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    OPEN("open")
}
