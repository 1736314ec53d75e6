/*
 * Holds one IKAdError and, on invoke, returns the showAdNetworkBackup show-failure message with
 * the error appended. BackupAdListener logs it when a backup show fails.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowNetworkBackupFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowNetworkBackupFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
