/*
 * Implements ShowOpenAdsListener so that only a show failure runs the optional callback; dismissal
 * and a successful show are ignored.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.listener.ShowOpenAdsListener

class CheckShowFullAdsListener (private val callbackFail: (() -> Unit)?) : ShowOpenAdsListener {
    override fun onAdsDismiss() {
    }

    override fun onAdsShowed() {
    }

    override fun onAdsShowFail() {
        callbackFail?.invoke()
    }
}
