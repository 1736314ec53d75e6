/*
 * Handles load events for a native banner whose loaded ad is read from the NBannerAM instance. A
 * failed load hands the container, all three loaders and both callbacks to the backup chain in
 * ads, with the failure callback wrapped in NativeBannerFailCallback1. A successful load reports
 * success and may then store the loaded ad as the shared exit ad in ads. In both cases the base
 * AdsEventListener handler runs first.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.native_ads.NBannerAM
import com.mivolia.ads.manager.model.native_ads.NBannerAdsManager
import com.mivolia.ads.manager.model.native_ads.NBannerFan

class NativeBannerAmListener(
    private val trackingScreen: String,
   private val ads: ConfigAds,
    private val context: Activity ,
    private val viewGroup: ViewGroup?,
    private val nativeBannerAdsMod: NBannerAM ,
    private val nativeBannerFan: NBannerFan,
    private val nativeAdManager: NBannerAdsManager,
   private val screen: String,
    private val layoutType: AdsLayoutType,
    private val callbackLoadSuccess: (() -> Unit)?,
    private val callback: (() -> Unit)?,
    actionAdsName: ActionAdsName,
    adsName: String,
): AdsEventListener(trackingScreen = trackingScreen, actionAdsName = actionAdsName, adsNAme = adsName) {
    override fun onAdFailedToLoad(
        typeAction: String,
        adsName: String,
        viewGroup: ViewGroup?,
        loadAdError: LoadAdError?
    ) {
        super.onAdFailedToLoad(typeAction, adsName, viewGroup, loadAdError)

        // The fallback uses the constructor's viewGroup, not the one passed to this method, and
        // sends screen as functionScreen with trackingScreen kept separate.
        ads.loadBackupNativeBannerAds(
            activity = context,
            viewGroup = this.viewGroup,
            nativeBannerAdsMod = nativeBannerAdsMod,
            nativeBannerFan = nativeBannerFan,
            mNativeAdsManager = nativeAdManager,
            trackingScreen = trackingScreen,
            functionScreen = screen,
            layoutType = layoutType,
            callbackLoadFail = NativeBannerFailCallback1(callback),
            callbackLoadSuccess = callbackLoadSuccess
        )
    }

    override fun onAdLoaded(typeAction: String, adsName: String, viewGroup: ViewGroup?) {
        super.onAdLoaded(typeAction, adsName, viewGroup)
        // Success is reported before the exit-ad check, so the callback still sees
        // ads.mNativeAdsMobExit as it was before this load.
        callbackLoadSuccess?.invoke()

        // Stores the ad when it exists and this screen is the configured exit screen, or whenever
        // no exit ad is held yet; in that second case a null current ad keeps it null. E.g. screen
        // "home", exit screen "result", exit ad already set: nothing changes.
        if(((nativeBannerAdsMod.mCurrentNativeAd != null) && (screen == ads.mExitScreenGetNativeAds)) || (ads.mNativeAdsMobExit == null)) {
            ads.mNativeAdsMobExit = nativeBannerAdsMod.mCurrentNativeAd
        }
    }
}
