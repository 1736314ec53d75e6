/*
 * Forwards display ad load results to a wrapped AdLoadCallback and, on failure, also writes a
 * debug entry built by DisplayLoadFailTrace under the IKNativeController_ tag.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdLoadCallback;
import app.media.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DisplayLoadFailRelay implements AdLoadCallback {
    public final AdLoadCallback delegate;

    public DisplayLoadFailRelay(AdLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Failure reaches the delegate before logging; if the delegate throws, the log entry is
        // never written.
        this.delegate.onAdLoadFail(error);
        DebugLog.logWhenEnabled("IKNativeController_", new DisplayLoadFailTrace(error));
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        this.delegate.onAdLoaded(adObject);
    }
}
