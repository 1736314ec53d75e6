package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.mode.LoadMode
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope

/**
 * Loads ads from the enabled in-app adapters, sequentially or in parallel depending on the load mode.
 *
 * @param listener - Load an ad listener for response state of an ad
 * @param coroutineScope - scope the ads are loaded in
 * */
internal suspend fun loadAds(
    loader: AdLoader2,
    listener: AdLoadListener,
    coroutineScope: CoroutineScope,
) {
    // get config
    val config = loader.config()
    // filter all adapters by label and enable
    val adapters = config?.getAdapters()
        ?.filter { adapter -> adapter.getEnable() && adapter.getLabel() == "inapp" }
        ?.sortedWith(ShowPriorityComparator())

    // check, if no adapters, then no load
    if (adapters.isNullOrEmpty()) {
        val adError = IKSdkErrorCode.NO_SCREEN_ID_AD
        listener.onAdLoadFail(IKAdError(adError))
        loader.log("loadAd_ onAdLoadFail_ $adError")
        return
    }

    // check a load mode type
    val loadMode = loader.config()?.getLoadMode()
    if (loadMode == LoadMode.nameOf(2)) {
        loader.log("loadAd_ startLoadAdsSequentially")
        loader.loadSequentially(
            scope = coroutineScope,
            adapters = adapters,
            listener = listener,
        )
    } else {
        loader.log("loadAd_ loadAdParallel")
        val queueSize = loader.config()?.getMaxQueue() ?: 0
        loader.loadParallel(
            scope = coroutineScope,
            queueSize = queueSize,
            adapters = adapters,
            listener = listener,
        )
    }
}
