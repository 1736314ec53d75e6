package com.dortalor.android.sdk.ads.model

/**
 * DortaLorAdActivity compares value with adsFormat: VIDEO gets a fragment, any other value gets the
 * web view.
 */
enum class DortaLorAdFormat(
    var value: String,
) {
    DISPLAY("DISPLAY"),
    VIDEO("VIDEO")
}
