/*
 * Lazily built log line for a backup show that could not start, combining a fixed prefix with the
 * error. NativeAdLoadListener2 uses it when no controller exists.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public ShowAdNetworkBackupFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
