package com.google.ik_sdk.async

import app.media.AdErrorListener
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * The app's listener of a screen's ad preparation, as the SDK's load listener.
 */
class ScreenAdCallbackAdapter(private val callback: AdErrorListener?) : AdLoadListener {

    override fun onAdLoaded() {
        callback?.onAdsLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        callback?.onAdsLoadFail(error)
    }
}
