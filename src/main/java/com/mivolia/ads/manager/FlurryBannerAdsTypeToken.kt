/*
 * Gson TypeToken capturing ArrayList of BannerAdsDto, so the element type survives erasure.
 */
package com.mivolia.ads.manager

import com.google.gson.reflect.TypeToken
import com.mivolia.ads.manager.model.dto.BannerAdsDto

import java.util.ArrayList

class FlurryBannerAdsTypeToken : TypeToken<ArrayList<BannerAdsDto>>() {
}
