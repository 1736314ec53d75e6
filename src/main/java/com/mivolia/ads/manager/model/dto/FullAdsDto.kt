package com.mivolia.ads.manager.model.dto

import com.meltato.android.sdk.model.dto.FullAdsDetails

/**
 * The interstitial section of the ads config (the full_ads_dto row): the start and in-app ad ids
 * with their networks, and the per-screen details.
 */
data class FullAdsDto(
    var idAuto: Int,
    var startId: String,
    var startAdsName: String,
    var inAppId: String,
    var inAppAdsName: String,
    var fullAdsDetails: ArrayList<FullAdsDetails>,
    var customAppId: String?,
    var customAppAdsName: String?
)
