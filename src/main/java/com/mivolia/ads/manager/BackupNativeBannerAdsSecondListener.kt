/*
 * Hands a native banner load's result to two optional callbacks, invoking callbackLoadSuccess
 * after a successful load and callback after a failed one, each behind the base AdsEventListener
 * handling.
 */
package com.mivolia.ads.manager

import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName

internal class BackupNativeBannerAdsSecondListener(
    adUnit: String,
    private val callback: (() -> Unit)?,
    private val callbackLoadSuccess: (() -> Unit)?,
    name: ActionAdsName,
    typeAds: String
) :
    AdsEventListener(
        trackingScreen = adUnit,
        actionAdsName = name,
        adsNAme = typeAds
    ) {
    override fun onAdLoaded(adUnit: String, typeAds: String, adView: ViewGroup?) {
        super.onAdLoaded(adUnit, typeAds, adView)
        callbackLoadSuccess?.invoke()
    }

    override fun onAdFailedToLoad(
        adUnit: String,
        typeAds: String,
        adView: ViewGroup?,
        error: LoadAdError?
    ) {
        super.onAdFailedToLoad(adUnit, typeAds, adView, error)
        // Invoked after super, so the base listener has processed the error before any follow-up
        // the caller starts.
        callback?.invoke()
    }
}
