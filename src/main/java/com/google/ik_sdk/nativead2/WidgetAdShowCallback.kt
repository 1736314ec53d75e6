/*
 * Adapts widget show events: successful shows and clicks pass straight to the event listener,
 * while a show failure starts a new showWidgetAd in AdLoaderHelper's scope, using the arguments
 * captured at construction.
 */
package com.google.ik_sdk.nativead2

import app.media.AdObject
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.launch

internal class WidgetAdShowCallback(
    private val eventListener: AdShowCallback,
    private val networkAds: ArrayList<AdObject>,
    private val showListener: AdShowCallback?,
    private val adUnitId: String,
    private val adView: IKWidgetAdViewCore,
    private val adLayout: IkmWidgetAdLayout?,
    private val eventForwarder: AdEventForwarder?,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) : AdShowCallback {

        /**
         * The error is dropped, and the retry runs in a launched coroutine, so this returns before
         * any new show attempt finishes.
         */
        override fun onAdShowFail(error: IKAdError) {
            AdLoaderHelper.instance.scope.launch {
                showWidgetAd(widgetDetail, eventForwarder, eventListener, showListener, adView, adLayout, adUnitId, networkAds)
            }
        }

        /**
         * showListener is not told of shows or clicks here; it only travels into the retry call.
         */
        override fun onAdShowed(adData: IKSdkBaseLoadedAd) { eventListener.onAdShowed(adData) }

        override fun onAdClick() { eventListener.onAdClick() }
    }
