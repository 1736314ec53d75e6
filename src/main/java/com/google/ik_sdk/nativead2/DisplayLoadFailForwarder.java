/*
 * Wraps an AdLoadCallback for display ad loading: a failure goes to the delegate first and is then
 * logged through DisplayLoadFailLogger, while a loaded ad passes straight through.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdLoadCallback;
import app.media.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DisplayLoadFailForwarder implements AdLoadCallback {
    public final AdLoadCallback delegate;

    public DisplayLoadFailForwarder(AdLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The delegate runs before the log call, so an exception thrown by the delegate means no
        // log entry is written.
        this.delegate.onAdLoadFail(error);
        DebugLog.logWhenEnabled("IKNativeController_", new DisplayLoadFailLogger(error));
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        this.delegate.onAdLoaded(adObject);
    }
}
