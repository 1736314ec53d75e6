/*
 * Decorates an AdLoadListener so that each load outcome is first logged under the
 * IKNativeController_ tag as a preload event and then forwarded to the delegate.
 * NativeLoadSuspendLambda wraps its listener in this before starting a backup load. The delegate
 * must be non-null, or either callback throws after logging.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class LoggingNativeAdListener implements AdLoadListener {
    public final AdLoadListener delegate;

    public LoggingNativeAdListener(AdLoadListener delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DebugLog.logWhenEnabled("IKNativeController_", new PreloadLoadFailLog(error));
        this.delegate.onAdLoadFail(error);
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        DebugLog.logWhenEnabled("IKNativeController_", PreloadBackupLoadedLog.instance);
        this.delegate.onAdLoaded();
    }
}
