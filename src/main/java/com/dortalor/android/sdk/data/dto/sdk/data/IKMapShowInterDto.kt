package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's interstitial show record: whether its first show is still due, its show delay, the
 * calls counted since the last shown ad, and every how many calls an ad shows.
 */
class IKMapShowInterDto(
    val screenName: String?,
    var isFirstTime: Boolean,
    val timeShow: Long,
    var countSinceLastAd: Int,
    val showAdFrequency: Int,
)
