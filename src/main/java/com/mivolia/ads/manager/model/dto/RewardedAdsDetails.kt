package com.mivolia.ads.manager.model.dto

/**
 * One rewarded-ad placement of the ads config: the row of the rewarded_ads_dto table, keyed by
 * screenName.
 */
data class RewardedAdsDetails(
    var enableAds: Boolean,
    var adsName: String,
    var idAds: String,
    var screenName: String,
    var adsType: String
)
