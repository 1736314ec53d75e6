/*
 * Pairs five ad formats with capitalized format names stored in value.
 */
package com.mivolia.ads.manager.model.dto

enum class AdsPlatformFormatName(var value: String) {
    BANNER("Banner"),
    NATIVE("Native"),
    INTERSTITIAL("Interstitial"),
    REWARDED_VIDEO("Rewarded_Video"),
    OPEN_AD("Open_Ad")
}
