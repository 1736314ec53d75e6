package com.google.ik_sdk.inter

import app.media.ScreenAdListener
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * The splash screen's listener as the load listener of its first ads: a load that fails means the
 * screen gets no ad, so it hears the failure as one.
 */
class InterLoadCallbackAdapter(private val listener: ScreenAdListener?) : AdLoadListener {

    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {
        listener?.onAdFailedToShow(error)
    }
}
