/*
 * Relays each show event (dismiss, shown and show failure) unchanged to the wrapped
 * ShowOpenAdsListener, adding no behavior of its own.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.listener.ShowOpenAdsListener

internal class LoadAndShowOpenAdsShowListener(private val callback: ShowOpenAdsListener) :
    ShowOpenAdsListener {
    override fun onAdsDismiss() {
        callback.onAdsDismiss()
    }

    override fun onAdsShowed() {
        callback.onAdsShowed()
    }

    override fun onAdsShowFail() {
        callback.onAdsShowFail()
    }

}
