/*
 * Shows a cached AppLovin MAX interstitial. It takes the ad cached by the loader and reports
 * NOT_VALID_ADS_TO_SHOW through the callback when there is none. Otherwise it attaches the
 * loader's revenue listener, the show and dismiss handlers and a show listener before calling
 * showAd. The two handlers sit in shared Ref.ObjectRef holders, so the loaded-ad listener and the
 * MAX listener reach the same instances.
 */
package com.google.ik_sdk.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.s.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlin.jvm.internal.Ref

internal class CachedInterstitialShowTask(
    private val manager: AppLovinAdLoader,
    private val callback: AdEventListener,
    private val adUnitId: String,
    private val placement: String,
    private val activity: Activity?
) {
    suspend operator fun invoke() {
        val cachedAd = manager.getCachedAd(8)

        // A missing cache entry or a null loaded ad stops the call here after a single failure
        // callback, so nothing is shown.
        if (cachedAd == null || (cachedAd.loadedAd as MaxInterstitialAd?) == null) {
            manager.log("not valid Ad")
            callback.onShowFailed(manager.config, adUnitId, placement, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        
        (cachedAd.loadedAd as MaxInterstitialAd?)?.setRevenueListener(manager.revenueListener)
        
        val showListener = Ref.ObjectRef<Any?>()
        val dismissListener = Ref.ObjectRef<Any?>()
        
        showListener.element = InterstitialShowHandler(manager, callback, adUnitId, cachedAd)
        dismissListener.element = InterstitialDismissHandler(manager, callback, adUnitId, cachedAd)
        cachedAd.listener = InterstitialLoadedAdListener(showListener, dismissListener)

        manager.log("showAd start show")

        (cachedAd.loadedAd as MaxInterstitialAd?)?.setListener(
            MaxInterstitialShowListener(manager, callback, adUnitId, cachedAd, showListener, dismissListener)
        )

        manager.listener = cachedAd.listener

        (cachedAd.loadedAd as MaxInterstitialAd?)?.showAd(activity)
    }
}
