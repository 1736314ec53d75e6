/*
 * Wraps another AdLoadListener and, after forwarding either outcome to it, clears the
 * OpenAdManager singleton's loading flag, so the flag resets on success and on failure alike.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DelegatingAdListener implements AdLoadListener {
    public final AdLoadListener delegate;

    public DelegatingAdListener(AdLoadListener adLoadListener) {
        this.delegate = adLoadListener;
    }

    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoaded() {
        // The delegate runs first, so during its callback the manager still reports loading; if
        // the delegate throws, the flag stays set.
        this.delegate.onAdLoaded();
        OpenAdManager.INSTANCE.setLoading(false);
    }

    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
        OpenAdManager.INSTANCE.setLoading(false);
    }
}
