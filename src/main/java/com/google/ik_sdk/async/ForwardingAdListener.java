/*
 * Relays AdLoadCallback events to a wrapped delegate and drops them when the delegate is null.
 */
package com.google.ik_sdk.async;

import app.media.AdLoadCallback;
import app.media.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingAdListener implements AdLoadCallback {
    public final AdLoadCallback delegate;

    public ForwardingAdListener(AdLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // The null check on error runs first, so a null error throws even when there is no
        // delegate.
        Intrinsics.checkNotNull(error, "error");
        AdLoadCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoadFail(error);
        }
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        // Unlike onAdLoadFail, this passes adObject on without a check, so it may be null.
        AdLoadCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded(adObject);
        }
    }
}
