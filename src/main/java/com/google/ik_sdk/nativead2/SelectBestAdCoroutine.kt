package com.google.ik_sdk.nativead2

import app.media.AdObject
import com.dortalor.android.sdk.data.dto.AdNetwork

/**
 * Loads ads for the main networks, then picks the ad with the highest ad priority,
 * breaking ties by show priority.
 */
suspend fun selectBestAd(networkAds: ArrayList<AdObject>): AdObject? {
    val helper = AdLoaderHelper.instance
    // Networks are loaded in this fixed order, each with the same argument 8.
    helper.loadAdsForNetwork(networkAds, AdNetwork.AD_MOB, 8)
    helper.loadAdsForNetwork(networkAds, AdNetwork.AD_MANAGER, 8)
    helper.loadAdsForNetwork(networkAds, AdNetwork.AD_MAX, 8)
    if (networkAds.isEmpty()) return null

    val maxPriority = networkAds.maxByOrNull { adPriorityOf(it) } ?: return null
    // Keeps every ad tied at the top ad priority, then takes the highest show priority;
    // maxByOrNull keeps the first on ties.
    val top = networkAds
        .filter { adPriorityOf(it) >= adPriorityOf(maxPriority) }
        .maxByOrNull { showPriorityOf(it) }
    return top ?: networkAds.firstOrNull()
}

private fun adPriorityOf(ad: AdObject): Int =
    ad.priority.adPriority

private fun showPriorityOf(ad: AdObject): Int =
    ad.priority.showPriority
