/*
 * Maps open ad load results onto a ShowOpenAdsListener: a failed load is reported as a show
 * failure, and a successful load reports nothing.
 */
package com.mivolia.ads.manager

import com.mivolia.ads.manager.listener.LoadOpenAdsListener
import com.mivolia.ads.manager.listener.ShowOpenAdsListener

internal class LoadAndShowOpenAdsLoadListener(private val callback: ShowOpenAdsListener) :
    LoadOpenAdsListener {
    override fun onAdsLoaded() {

    }

    override fun onAdsLoadFail(p0: Boolean) {
        callback.onAdsShowFail()
    }

}
