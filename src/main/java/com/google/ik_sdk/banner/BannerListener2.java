/*
 * Wraps an optional AdShowCallback under the BannerController log tag. Show failures and successes
 * are logged, forwarded when a callback exists, and then the stored job goes to AdLoader2's
 * cancelJob; clicks are only forwarded.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.Job;

public final class BannerListener2 implements AdShowCallback {

    /**
     * Always null after construction, since the constructor assigns nothing else, so cancelJob
     * receives null.
     */
    public final Job job;

    public final AdShowCallback callback;

    public BannerListener2(AdShowCallback adShowCallback) {
        this.callback = adShowCallback;
        this.job = null;
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The order is log, forward, cancel; an exception thrown by the callback would skip the
        // cancelJob call.
        DebugLog.logWhenEnabled("BannerController", new ShowBackupFailWrapperLog(error));
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
        com.google.ik_sdk.loader.AdLoader2.Companion.cancelJob(this.job);
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        DebugLog.logWhenEnabled("BannerController", ShowBackupShowedCopyLog.INSTANCE);
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        // Mirrors the failure path, so either show outcome ends with the same cancelJob call.
        com.google.ik_sdk.loader.AdLoader2.Companion.cancelJob(this.job);
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
