/*
 * Wraps an AdLoadListener and passes each load success or failure to it unchanged. The only added
 * step is a null check on the failure's error.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DelegatingAdLoadListener implements AdLoadListener {
    public final AdLoadListener delegate;

    public DelegatingAdLoadListener(AdLoadListener adLoadListener) {
        this.delegate = adLoadListener;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error throws here, before the delegate is called. The success path forwards
        // without any check.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }
}
