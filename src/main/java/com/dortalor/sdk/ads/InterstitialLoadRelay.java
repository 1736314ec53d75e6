/*
 * Adapts the internal load callback to the public interstitial load callback, handing back the ad
 * object given at construction when loading succeeds.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.full_screen.interstital.DortaLorInterstitialAd;

public final class InterstitialLoadRelay implements AdLoadCallback {
    public final DortaLorAdInterstitialLoadCallback callback;
    public final DortaLorInterstitialAd ad;

    public InterstitialLoadRelay(
            DortaLorAdInterstitialLoadCallback callback,
            DortaLorInterstitialAd ad
    ) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(DortaLorAdError error) {
        // Throws on a null error instead of passing it on to the public callback.
        Intrinsics.checkNotNullParameter(error, "error");
        callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded() {
        // The ad passed here is the object stored at construction, not one created by the load.
        callback.onAdLoaded(ad);
    }
}
