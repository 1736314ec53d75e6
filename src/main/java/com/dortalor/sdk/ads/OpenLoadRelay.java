/*
 * Adapts the internal load callback to the public open-ad load callback, returning the stored open
 * ad on success and passing errors on unchanged.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.full_screen.open.DortaLorOpenAd;

public final class OpenLoadRelay implements AdLoadCallback {
    public final DortaLorAdOpenLoadCallback callback;
    public final DortaLorOpenAd ad;

    public OpenLoadRelay(
            DortaLorAdOpenLoadCallback callback,
            DortaLorOpenAd ad
    ) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(DortaLorAdError error) {
        // A null error throws here, so the public callback never receives one.
        Intrinsics.checkNotNullParameter(error, "error");
        callback.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded() {
        callback.onAdLoaded(ad);
    }
}
