/*
 * Handles load events for a native banner whose loaded ad is read from the NBannerAdsManager
 * instance. A failed load passes the container, all three loaders and both callbacks to the backup
 * chain in ads, wrapping the failure callback in NativeBannerFailCallback2. A successful load
 * reports success first and may then record the loaded ad as the shared exit ad. The base
 * AdsEventListener handler runs before either path.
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

class NativeBannerManagerListener(
    private val trackingScreen: String,
    private val ads: ConfigAds,
    private val context: Activity,
    private val viewGroup: ViewGroup?,
    private val nativeBannerAdsMod: NBannerAM,
    private val nativeBannerFan: NBannerFan,
    private val nativeAdManager: NBannerAdsManager,
    private val screen: String,
    private val layoutType: AdsLayoutType,
    private val callbackLoadSuccess: (() -> Unit)?,
    private val callback: (() -> Unit)?,
    actionAdsName: ActionAdsName,
    adsName: String,
): AdsEventListener(trackingScreen = trackingScreen,  actionAdsName = actionAdsName, adsNAme = adsName) {
    override fun onAdFailedToLoad(
        typeAction: String,
        adsName: String,
        viewGroup: ViewGroup?,
        loadAdError: LoadAdError?
    ) {
        super.onAdFailedToLoad(typeAction, adsName, viewGroup, loadAdError)

        // this.viewGroup is the constructor's container, deliberately chosen over the method
        // parameter of the same name; screen becomes functionScreen.
        ads.loadBackupNativeBannerAds(
            activity = context,
            viewGroup = this.viewGroup,
            nativeBannerAdsMod = nativeBannerAdsMod,
            nativeBannerFan = nativeBannerFan,
            mNativeAdsManager = nativeAdManager,
            trackingScreen = trackingScreen,
            functionScreen = screen,
            layoutType = layoutType,
            callbackLoadFail = NativeBannerFailCallback2(callback),
            callbackLoadSuccess = callbackLoadSuccess
        )
    }

    override fun onAdLoaded(typeAction: String, adsName: String, viewGroup: ViewGroup?) {
        super.onAdLoaded(typeAction, adsName, viewGroup)
        // Runs before the exit-ad update, so the success callback observes the exit ad from before
        // this load.
        callbackLoadSuccess?.invoke()
        // Records the ad if it is non-null and this screen matches mExitScreenGetNativeAds, or if
        // no exit ad exists yet, where a null current ad leaves it null. E.g. exit ad unset and
        // current ad present: it is stored even when the screens differ.
        if (((nativeAdManager.mCurrentNativeAd != null) && (screen == ads.mExitScreenGetNativeAds)) || (ads.mNativeAdsMobExit == null)) {
            ads.mNativeAdsMobExit = nativeAdManager.mCurrentNativeAd
        }

    }

}
