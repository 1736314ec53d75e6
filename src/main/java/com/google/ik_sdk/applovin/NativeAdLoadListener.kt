package com.google.ik_sdk.applovin

import app.media.JobHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.nativead2.ShowAdListenerWrapper

/**
 * MAX's answer to one native request of AppLovinNativeAdapter: the loaded ad (with its loader) or
 * the error goes to the result listener in resultHolder; a click goes to the show wrapper that the
 * loaded ad in adHolder carries once shown.
 */
class NativeAdLoadListener(
    private val resultHolder: JobHolder<AdLoadResultListener?>,
    private val loader: MaxNativeAdLoader,
    private val adapter: AppLovinNativeAdapter,
    private val adHolder: JobHolder<IKSdkBaseLoadedAd?>,
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        resultHolder.value?.onLoaded(MaxLoadedNativeAd(loader, ad))
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError) {
        resultHolder.value?.onLoadFailed(IKAdError(error.code, error.message))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        adapter.logMessage("onNativeAdClicked")
        (adHolder.value?.listener as? ShowAdListenerWrapper)?.onAdClicked()
    }
}
