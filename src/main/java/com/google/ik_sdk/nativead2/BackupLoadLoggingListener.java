/*
 * Wraps an AdLoadListener so that a failed backup load is logged under the IKNativeController_ tag
 * before being passed on, while a successful load is forwarded unchanged.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BackupLoadLoggingListener implements AdLoadListener {
    public final AdLoadListener delegate;

    public BackupLoadLoggingListener(AdLoadListener delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The log entry is written before the delegate runs, so it is recorded even if the
        // delegate throws.
        DebugLog.logWhenEnabled("IKNativeController_", new LoadBackupLoadFailLog(error));
        this.delegate.onAdLoadFail(error);
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }
}
