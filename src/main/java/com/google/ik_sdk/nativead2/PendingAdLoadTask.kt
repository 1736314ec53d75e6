package com.google.ik_sdk.nativead2

import app.media.JobHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.callback.NativeAdReceiver
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * The outcome of one AdMob native request of a native controller: the loaded ad is kept in loadedAd
 * and passed, or the error, to the request's AdLoadCallback in session, at most once.
 */
class PendingAdLoadTask(
    private val loadedAd: JobHolder<Any?>,
    private val owner: NativeAdController,
    private val showPriority: Int,
    private val adDto: IKAdUnitDto,
    callback: AdLoadListener,
    private val session: JobHolder<Any?>,
    private val scope: CoroutineScope,
    private val adUnitKey: String,
) : NativeAdReceiver {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val ad = IKSdkBaseLoadedAd(adDto.adUnitId, nativeAd, adDto.adPriority ?: 0, showPriority)
        loadedAd.value = ad
        (session.value as AdLoadCallback?)?.onAdLoaded(owner, scope, ad, adUnitKey)
        session.value = null
    }

    fun onLoadFailed(error: IKAdError) {
        (session.value as AdLoadCallback?)?.onAdLoadFailed(owner, error, adUnitKey)
        session.value = null
    }
}
