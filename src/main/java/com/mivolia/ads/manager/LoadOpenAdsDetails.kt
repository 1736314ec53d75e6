/*
 * Passes stored open-ads details to the callback; null if mRepository is null.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.model.dto.OpenAdsDetails

internal suspend fun loadOpenAdsDetails(
    callbackDone: ((OpenAdsDetails?) -> Unit),
    ads: ConfigAds
) {
    callbackDone.invoke(ads.mRepository?.getOpenAdsDto())
}
