/*
 * Show callback that hands every event to an AdListenerLogger after checking error and adData for
 * null. ShowAdCoroutine wraps its logger in one of these before passing it to a controller.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdShowListenerProxy implements AdShowCallback {

    /**
     * Used without a null check, so construction needs a non-null logger.
     */
    public final AdListenerLogger delegate;

    public AdShowListenerProxy(AdListenerLogger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdShowFail(error);
    }

    @Override
    public void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.delegate.onAdShowed(adData);
    }

    @Override
    public void onAdClick() {
        this.delegate.onAdClick();
    }
}
