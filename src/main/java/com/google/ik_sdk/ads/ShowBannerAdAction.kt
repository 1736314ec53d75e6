/*
 * Renders a cached banner from an MrecAdapter into the given widget through renderAd, but only
 * when getCachedAd returns an entry holding an AdView.
 */
package com.google.ik_sdk.ads

import com.google.android.gms.ads.AdView
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

class ShowBannerAdAction(
  private val loader: MrecAdapter,
  private val callback: AdEventListener,
  private val adUnitKey: String,
  private val placement: String,
  private val adView: IKWidgetAdViewCore,
  private val listener: AdShowCallback,
) {
  suspend fun show() {
    val ad = loader.getCachedAd(8)
    // When nothing usable is cached, only the AdShowCallback hears of the failure and the
    // AdEventListener is not called.
    when {
      ad != null && (ad.loadedAd as AdView?) != null -> {
        loader.logMessage("showAd cache1")
        loader.renderAd(ad, callback, adUnitKey, placement, adView, listener)
      }
      else -> listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
  }
}
