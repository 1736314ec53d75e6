/*
 * Holds an open ad id with its two load flags and a priority.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

data class OpenAdsCheckLoadedItem(
    var openAdId: String? = null,
    var isLoaded: Boolean = false,
    var isLoadedSuccess: Boolean = false,
    val priority: Int = 0
)
