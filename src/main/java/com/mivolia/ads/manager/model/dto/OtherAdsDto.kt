package com.mivolia.ads.manager.model.dto

/**
 * The backup networks of each ad format (the other_ads_dto row).
 */
data class OtherAdsDto(
    var idAuto: Int,
    var otherFull: BackUpAdsDto?,
    var otherBanner: BackUpAdsDto?,
    var otherNative: BackUpAdsDto?,
    var otherNativeBanner: BackUpAdsDto?,
    var otherOpen: BackUpAdsDto?,
    var otherReward: BackUpAdsDto?
)
