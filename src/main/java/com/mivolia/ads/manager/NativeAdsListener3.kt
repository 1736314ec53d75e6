/*
 * Adds fallback behavior to the shared ads event listener for a single native ad container. A
 * failed primary load triggers ConfigAds to try a backup native ad in that same container, with
 * the stored layout type, ad objects and tracking screen. The caller's fail action and completion
 * callback are forwarded into that attempt. A successful load invokes callbackDone.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.native_ads.NativeAM
import com.mivolia.ads.manager.model.native_ads.NativeAdsModManager
import com.mivolia.ads.manager.model.native_ads.NativeFan

class NativeAdsListener3(
    private val trackingScreen: String,
    private val configAds: ConfigAds,
    private val activity: Activity,
    private val viewGroup: ViewGroup,
    private val layoutType: AdsLayoutType,
    private val nativeAdMod: NativeAM,
    private val nativeAdManager: NativeAdsModManager,
    private val nativeAdFan: NativeFan,
    private val callbackDone: (() -> Unit)?,
    private val loadFailAction: () -> Unit,
    actionWithAds: ActionAdsName,
    typeGgAds: String
) : AdsEventListener(trackingScreen, actionWithAds, typeGgAds) {
    override fun onAdFailedToLoad(
        param: String,
        typeAds: String,
        group: ViewGroup?,
        error: LoadAdError?
    ) {
        // The superclass sees the failure first, before any backup work starts.
        super.onAdFailedToLoad(param, typeAds, group, error)
        // The lambda around loadFailAction and the forwarded callbackDone give the backup attempt
        // both of the caller's outcome hooks.
        configAds.loadBackupNativeAds(
            activity,
            viewGroup,
            layoutType,
            nativeAdMod,
            nativeAdManager,
            trackingScreen,
            nativeAdFan,
            { loadFailAction() },
            callbackDone
        )
    }

    override fun onAdLoaded(param: String, typeAds: String, group: ViewGroup?) {
        super.onAdLoaded(param, typeAds, group)
        // Invoked after the base loaded handling; a null callbackDone skips it.
        callbackDone?.invoke()
    }
}
