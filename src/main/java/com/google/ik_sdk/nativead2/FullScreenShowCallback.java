/*
 * Wraps an optional AdShowCallback for full-screen shows. Fail, showed and click events are
 * forwarded when a delegate exists, and fail and showed events are also logged under
 * IKNativeController_. With a null delegate, fail and showed events are only logged and clicks are
 * dropped.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class FullScreenShowCallback implements AdShowCallback {
    public final AdShowCallback delegate;

    public FullScreenShowCallback(AdShowCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // Parameter checks run before the delegate null test, so a null error throws even when
        // there is no delegate.
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
        // Logged after forwarding, so the entry is written whether or not a delegate was set.
        DebugLog.logWhenEnabled("IKNativeController_", new FullScreenShowFailLog(error));
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "adData");
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(ad);
        }
        DebugLog.logWhenEnabled("IKNativeController_", FullScreenShowedLog.instance);
    }

    @Override
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
