package com.google.ik_sdk.callback

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Takes the native ad one AdMob load request delivers.
 */
interface NativeAdReceiver {
    fun onNativeAdLoaded(nativeAd: NativeAd)
}
