/*
 * Wraps a show callback for a backup ad. Each show result is logged under the IKNativeController_
 * tag, passed to the delegate when one exists, and then followed by AdLoader2.Companion.cancelJob
 * on the job field. Clicks are forwarded without logging or any job call. NativeAdLoadListener2
 * builds this wrapper around its show listener before asking the controller to render the fallback
 * ad.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.Job;

public final class JobCancellingShowListener implements AdShowCallback {
    public final AdShowCallback delegate;
    public final Job job;

    /**
     * A null delegate is accepted, because every callback checks it before forwarding.
     */
    public JobCancellingShowListener(AdShowCallback adShowCallback) {
        this.delegate = adShowCallback;
        this.job = null;
    }

    @Override // com.google.ik_sdk.loader.AdShowCallback
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DebugLog.logWhenEnabled("IKNativeController_", new NetworkBackupShowFailLog(error));
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
        // Runs after the delegate has been told of the failure, and it runs even when there is no
        // delegate.
        AdLoader2.Companion.cancelJob(this.job);
    }

    @Override // com.google.ik_sdk.loader.AdShowCallback
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        DebugLog.logWhenEnabled("IKNativeController_", ShowAdNetworkBackupShownLog.instance);
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        AdLoader2.Companion.cancelJob(this.job);
    }

    @Override // com.google.ik_sdk.loader.AdShowCallback
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
