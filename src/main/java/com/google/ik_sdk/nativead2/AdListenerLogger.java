/*
 * Show callback that first forwards each event to an optional inner listener. For shown and failed
 * events it then writes a debug log under the tag IKNativeController_.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdListenerLogger implements AdShowCallback {

    /**
     * May be null. In that case events are only logged, and clicks have no effect at all.
     */
    public final AdShowCallback listener;

    public AdListenerLogger(AdShowCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        DebugLog.logWhenEnabled("IKNativeController_", new ShowWithDisplayAdFailLog(error));
    }

    @Override
    public void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShowed(adData);
        }
        // The shown log uses a shared message supplier. The failure log above builds a new one per
        // call so that it can carry the error.
        DebugLog.logWhenEnabled("IKNativeController_", ShowWithDisplayAdShownLog.INSTANCE);
    }

    @Override
    public void onAdClick() {
        AdShowCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
