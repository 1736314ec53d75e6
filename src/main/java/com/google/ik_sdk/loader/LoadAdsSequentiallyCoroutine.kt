package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class LoadAdsSequentiallyCoroutine(
    private val adIterator: Iterator<IKAdapterDto>,
    private val manager: AdLoaderManager,
    private val listener: AdLoadListener,
    private val channel: Channel<Unit>,
    private val scope: CoroutineScope
) {
    /**
     * Each call consumes one adapter from the shared iterator; SequentialAdListener signals the
     * channel to ask for another call or closes it.
     */
    suspend operator fun invoke(): Any {
        if (adIterator.hasNext()) {
            val adapter = adIterator.next()
            val loader = when(adapter.adNetwork){
                AdNetwork.AD_MOB.value -> manager.adMobLoader
                AdNetwork.AD_MAX.value -> manager.adMaxLoader
                AdNetwork.AD_MANAGER.value -> manager.adManagerLoader
                AdNetwork.AD_FAIR_BID.value -> manager.fairBidLoader
                AdNetwork.AD_IK.value -> manager.ikLoader
                else -> null
            }
            manager.log("loadAdsSequentially_ network=${adapter.adNetwork}")
            var loadSuccess = false
            loader?.let {
                it.loadAd(scope, adapter, SequentialAdListener(manager, listener, channel, adIterator))
                loadSuccess = true
            }
            // An unknown network reports failure to listener at once, without closing the channel
            // or moving on to the next adapter.
            if (!loadSuccess) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            }

        }else{
            manager.log("loadAdsSequentially_ onAdLoadFail_ ${IKSdkErrorCode.LOAD_ADS_ERROR}")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            // The iterator is exhausted, so failure is reported and the channel closed; the close
            // result is returned.
            return channel.close()
        }
        return Unit
    }
}
