/*
 * Shows a cached interstitial from an AdCreator on the given activity. A missing ad is reported to
 * the AdEventListener as NOT_VALID_ADS_TO_SHOW, with this placement and unit key.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.ik_sdk.callback.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowInterstitialAction(
  private val loader: AdCreator,
  private val callback: AdEventListener,
  private val adUnitKey: String,
  private val placement: String,
  private val activity: Activity,
) {
  suspend fun show() {
    val result = loader.getCachedAd(8)
    val ad = result?.loadedAd as InterstitialAd?

    if (result == null || ad == null) {
      loader.logMessage("not valid Ad")
      callback.onAdShowFailed(
        loader.adNetwork,
        placement,
        adUnitKey,
        IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
      )
      return
    }

    // The paid listener and an AppOpenCallback holding the cache result are attached before show,
    // so events from the display reach them. The same callback class also serves app-open ads.
    ad.onPaidEventListener = loader.createPaidEventListener(ad)

    loader.logMessage("showAd start show")
    ad.fullScreenContentCallback =
      AppOpenCallback(
        adCreator = loader,
        adEventListener = callback,
        adUnitKey = adUnitKey,
        adLoaded = result,
      )
    ad.show(activity)
  }
}
