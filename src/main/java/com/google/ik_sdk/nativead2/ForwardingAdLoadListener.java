/*
 * Passes both load outcomes unchanged to the wrapped AdLoadCallback. Only the failure path
 * null-checks its argument, so a loaded ad is handed on as given. A null delegate makes either
 * callback throw NullPointerException.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdLoadCallback;
import app.media.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingAdLoadListener implements AdLoadCallback {
    public final AdLoadCallback delegate;

    public ForwardingAdLoadListener(AdLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override // app.media.AdLoadCallback
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdLoadFail(error);
    }

    @Override // app.media.AdLoadCallback
    public final void onAdLoaded(AdObject ad) {
        this.delegate.onAdLoaded(ad);
    }
}
