package com.google.ik_sdk.loader

import app.media.JobHolder
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Tells the listener in holder how a waterfall unit's load ended, then clears holder so that
 * listener hears only one result.
 */
internal class LoadCallback(private val holder: JobHolder<Any?>) : AdLoadListener {

    // A network's load reports through the two-argument forms, which carry the network's name.
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        (holder.value as AdLoadListener?)?.onAdLoaded()
        holder.value = null
    }

    override fun onLoadFail(adNetwork: String, error: IKAdError) {
        (holder.value as AdLoadListener?)?.onAdLoadFail(error)
        holder.value = null
    }
}
