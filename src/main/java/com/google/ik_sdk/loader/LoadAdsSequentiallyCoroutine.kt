/*
 * Runs one step of sequential loading: it takes the next adapter from the shared iterator, picks
 * the controller that matches its network and loads just that adapter. The channel ties the steps
 * together. SequentialAdListener sends Unit on a failure while adapters remain and closes the
 * channel once a result is final. An iterator that is already empty on entry reports
 * LOAD_ADS_ERROR and closes the channel here.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.banner.AdLoaderManager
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
    suspend operator fun invoke(): Any {
        if (adIterator.hasNext()) {
            val adapter = adIterator.next()
            // Any network value outside these five gives null, which ends in the LOAD_ADS_ERROR
            // failure below without sending on or closing the channel.
            val loader = when(adapter.adNetwork){
                AdNetwork.AD_MOB.value -> manager.adMobController
                AdNetwork.AD_MAX.value -> manager.maxController
                AdNetwork.AD_MANAGER.value -> manager.adManagerController
                AdNetwork.AD_FAIR_BID.value -> manager.fairBidController
                AdNetwork.AD_IK.value -> manager.ikController
                else -> null
            }
            AdLoader2.log("loadAdsSequentially_ network=${adapter.adNetwork}")
            var loadSuccess = false
            loader?.let {
                // A missing showPriority is passed as 0, and only this one adapter is handed to
                // the loader.
                AdLoader3.loadAd(
                    it, scope, listOf(adapter), adapter.showPriority ?: 0, null,
                    SimpleAdCallbackAdapter(SequentialAdListener(manager, listener, channel, adIterator))
                )
                loadSuccess = true
            }
            if (!loadSuccess) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            }

        }else{
            AdLoader2.log("loadAdsSequentially_ onAdLoadFail_ ${IKSdkErrorCode.LOAD_ADS_ERROR}")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            // close() returns a Boolean, so the result of this branch is that Boolean rather than
            // Unit, which is why invoke returns Any.
            return channel.close()
        }
        return Unit
    }
}
