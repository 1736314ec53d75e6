/*
 * Mutable flags recording whether an ad id finished loading and succeeded.
 */
package com.mivolia.ads.manager.model.dto

data class OpenAdsCheckLoadedItem(
    var openAdId: String? = null,
    var isLoaded: Boolean = false,
    var isLoadedSuccess: Boolean = false
)
