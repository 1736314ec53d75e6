/*
 * Deferred log text for a failed backup load-and-show: a fixed loadAndShowBackupAd_ prefix
 * followed by the error's string form. NativeAdLoadListener2 logs it when a backup load fails.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadBackupShowFailErrorLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public LoadBackupShowFailErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ " + this.error;
    }
}
