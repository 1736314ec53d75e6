/*
 * Persists a parsed ads configuration through the repository held by ConfigAds, writing each
 * section only when it has content. Null DTOs and empty lists are skipped, so no insert is made
 * for that section. If mRepository is null, every insert is skipped by the safe calls. As a
 * suspend function, it must be called from a coroutine.
 */
package com.mivolia.ads.manager

import android.content.Context

import com.mivolia.ads.manager.model.dto.BannerAdsDto
import com.mivolia.ads.manager.model.dto.FullAdsDto
import com.mivolia.ads.manager.model.dto.OpenAdsDetails
import com.mivolia.ads.manager.model.dto.OtherAdsDto
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails
import com.mivolia.ads.manager.model.dto.UserBillingDetail
import com.mivolia.ads.manager.utils.PreferUtils

internal suspend fun insertFlurryConfigs(
    listAdsFull: FullAdsDto?,
    ads: ConfigAds,
    adsOpenDto: OpenAdsDetails?,
    listAdsBanner: List<BannerAdsDto>,
    adsType: String?,
    activity: Context,
    listAdsRewarded: List<RewardedAdsDetails>,
    listUser: List<UserBillingDetail>,
    otherAds: OtherAdsDto?
) {
    if (listAdsFull != null) {
        ads.mRepository?.insertFull(listAdsFull)
    }
    if (adsOpenDto != null) {
        ads.mRepository?.insertOpen(adsOpenDto)
    }
    if (listAdsBanner.isNotEmpty()) {
        ads.mRepository?.insertAllBanner(listAdsBanner)
    }
    // These two preference writes run on every call, even when all sections are empty or
    // mRepository is null; a null adsType is passed through unchanged.
    PreferUtils.setFirstAdsType(adsType)
    PreferUtils.setTimeBlockShowAds(activity, ads.mBlockTimeShowAds)
    if (listAdsRewarded.isNotEmpty()) {
        ads.mRepository?.insertAllRewarded(listAdsRewarded)
    }
    if (listUser.isNotEmpty()) {
        ads.mRepository?.insertAllUserBilling(listUser)
    }
    if (otherAds != null) {
        ads.mRepository?.insertOther(otherAds)
    }
}
