/*
 * Pairs a loaded app open ad with its priority and load time.
 */
package com.mivolia.ads.manager.model.dto

import com.google.android.gms.ads.appopen.AppOpenAd

data class OpenAdsLoadedItem(
    var loadedAd: AppOpenAd? = null,
    var priority: Int = 0,
    var loadedTime: Long
)
