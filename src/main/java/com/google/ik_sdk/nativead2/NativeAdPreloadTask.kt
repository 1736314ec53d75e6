package com.google.ik_sdk.nativead2

import com.google.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/**
 * The load step of preloadNativeAd: the native ad of the screen adUnitId is loaded ahead through
 * AdManager, and the listener hears whether it loaded.
 */
internal class NativeAdPreloadTask(
    private val listener: AdLoadListener,
    private val adUnitId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NativeAdPreloader.adManager.preloadScreenAd(adUnitId, listener)
    }
}
