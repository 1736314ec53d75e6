/*
 * Wraps an AdLoadCallback so that a failed load is passed to the delegate and then logged with
 * DisplayLoadFailLog text, while loaded ads are forwarded unchanged.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdLoadCallback;
import app.media.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class LoadFailLoggingLoadListener implements AdLoadCallback {
    public final AdLoadCallback delegate;

    public LoadFailLoggingLoadListener(AdLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Delegation comes first, so an exception from the delegate skips the log entry.
        this.delegate.onAdLoadFail(error);
        DebugLog.logWhenEnabled("IKNativeController_", new DisplayLoadFailLog(error));
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        this.delegate.onAdLoaded(adObject);
    }
}
