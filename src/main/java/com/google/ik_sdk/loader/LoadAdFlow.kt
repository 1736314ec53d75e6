package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadAdFlow(
    listener: AdLoadListener,
    loader: AdLoader2
) {
    // check premium, if ads aren't allowed for the user, then no load
    val isAdsAllowed = PremiumChecker.isAdsAllowed()
    if (!isAdsAllowed) {
        val adError = IKSdkErrorCode.USER_PREMIUM
        listener.onAdLoadFail(IKAdError(adError))
        loader.log("loadAd_ onAdLoadFail_ $adError")
        return
    }

    // check context
    val appContext = IKBaseApplication.instance.context()?.applicationContext
    if (appContext == null) {
        val adError = IKSdkErrorCode.CONTEXT_NOT_VALID
        listener.onAdLoadFail(IKAdError(adError))
        loader.log("loadAd_ onAdLoadFail_ $adError")
        return
    }

    loader.checkReady()

    // get config
    val config = loader.config()
    // get all adapters from the config
    val adapters = config?.getAdapters()

    // check, if no adapters, then no load
    if (adapters.isNullOrEmpty()) {
        val adError = IKSdkErrorCode.NO_SCREEN_ID_AD
        listener.onAdLoadFail(IKAdError(adError))
        loader.log("loadAd_ onAdLoadFail_ $adError")
        return
    }

    // load ads
    withContext(Dispatchers.IO) {
        loadAds(loader, listener, this@loadAdFlow)
    }
}
