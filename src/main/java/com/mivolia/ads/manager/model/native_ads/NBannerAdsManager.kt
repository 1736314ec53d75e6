package com.mivolia.ads.manager.model.native_ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.AdsName

/**
 * Ad Manager native banner loader, written from its callers (ConfigAds and the backup chain):
 * loads one native ad for idAds and tells the listener how it went.
 */
class NBannerAdsManager {
    var mCurrentNativeAd: NativeAd? = null

    fun loadNativeAds(
        activity: Activity,
        viewGroup: ViewGroup,
        idAds: String,
        screen: String,
        listener: AdsEventListener?
    ) {
        AdLoader.Builder(activity, idAds)
            .forNativeAd { nativeAd ->
                mCurrentNativeAd = nativeAd
                listener?.onAdLoaded(screen, AdsName.AD_MANAGER.value, viewGroup)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, viewGroup, error)
                }
            })
            .build()
            .loadAd(AdManagerAdRequest.Builder().build())
    }
}
