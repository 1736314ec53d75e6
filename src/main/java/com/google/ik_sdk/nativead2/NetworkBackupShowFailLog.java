/*
 * Deferred log text for a failed show of a backup network ad, built from a fixed prefix and the
 * error. JobCancellingShowListener logs it before notifying its delegate.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class NetworkBackupShowFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public NetworkBackupShowFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
