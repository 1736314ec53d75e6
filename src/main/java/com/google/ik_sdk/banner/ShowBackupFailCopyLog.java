/*
 * Holds an IKAdError; invoke appends its string form to the backup show failure prefix, and
 * BannerInlineListener creates one for each failure.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowBackupFailCopyLog extends Lambda implements Function0 {

    public final IKAdError error;

    public ShowBackupFailCopyLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
