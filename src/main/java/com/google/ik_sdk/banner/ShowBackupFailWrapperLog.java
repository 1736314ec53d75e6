/*
 * Keeps an IKAdError that invoke appends to the backup show failure prefix; BannerListener2 builds
 * one for each show failure it logs.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowBackupFailWrapperLog extends Lambda implements Function0 {

    public final IKAdError error;

    public ShowBackupFailWrapperLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showAdNetworkBackup_ onAdShowFail_ " + this.error;
    }
}
