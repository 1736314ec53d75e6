/*
 * Show callback that forwards each event to an inner callback that may be null, and drops the
 * event when that callback is absent.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NullSafeAdShowListener implements AdShowCallback {

    public final AdShowCallback callback;

    public NullSafeAdShowListener(AdShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // The argument check runs before the null test on callback, so a null error throws even
        // when nothing would receive it.
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowFail(error);
        }
    }

    @Override
    public void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowed(adData);
        }
    }

    @Override
    public void onAdClick() {
        // Clicks take no argument, so only the callback itself is checked.
        AdShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClick();
        }
    }
}
