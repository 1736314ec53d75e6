/*
 * Wraps a caller's load listener for parallel loading, forwarding each outcome and logging it
 * through AdLoader2.log. A READY_CURRENT_AD failure is reported to the caller as a success.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class ParallelLoadCallback implements AdLoadListener {
    public final AdLoadListener $listener;
    public final AdLoader2 this$0;

    public ParallelLoadCallback(AdLoadListener adLoadListener, AdLoader2 adLoader2) {
        this.$listener = adLoadListener;
        this.this$0 = adLoader2;
    }

    @Override
    public void onAdLoaded() {
        // The caller is notified before the log line is written.
        this.$listener.onAdLoaded();
        AdLoader2.log("loadAdParallel_ onAdLoaded");
    }

    @Override
    public void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // An already-ready ad counts as loaded; the return keeps the same event from also being
        // reported as a failure.
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.$listener.onAdLoaded();
            AdLoader2.log("loadAdParallel_ onAdLoaded");
            return;
        }
        this.$listener.onAdLoadFail(iKAdError);
        AdLoader2.log("loadAdParallel_ onAdLoadFail_ " + iKAdError);
    }
}
