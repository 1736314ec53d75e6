/*
 * Gson TypeToken capturing ArrayList of RewardedAdsDetails, so the element type survives erasure.
 */
package com.mivolia.ads.manager

import com.google.gson.reflect.TypeToken
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails

import java.util.ArrayList

class RemoteRewardedAdsTypeToken : TypeToken<ArrayList<RewardedAdsDetails>>() {
}
