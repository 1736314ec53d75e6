/*
 * Passes both ad-load outcomes straight to a wrapped AdLoadListener. The only thing it adds is a
 * non-null check on the failure error.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DelegatingAdLoadCallback implements AdLoadListener {
    public final AdLoadListener delegate;

    public DelegatingAdLoadCallback(AdLoadListener adLoadListener) {
        this.delegate = adLoadListener;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error throws here and never reaches the delegate. onAdLoaded has no such check.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }
}
