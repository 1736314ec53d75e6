package com.google.ik_sdk.loader

import app.media.JobHolder
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Tells the listener in holder how a waterfall preload ended, then clears holder so that listener
 * hears only one result.
 */
internal class PreloadCallback(private val holder: JobHolder<Any?>) : AdLoadCallback2 {
    override fun onAdLoaded(ad: Any?, adNetwork: String) {
        (holder.value as AdLoadListener?)?.onAdLoaded()
        holder.value = null
    }

    override fun onAdLoadFailed(error: Any?, adNetwork: String) {
        (holder.value as AdLoadListener?)?.onAdLoadFail(error as IKAdError)
        holder.value = null
    }
}
