/*
 * Shared, stateless log message. NativeAdLoadListener2 emits it at the start of onAdLoaded, before
 * it decides whether the backup ad can be rendered.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupLog extends LambdaBase implements Function0 {
    public static final ShowAdNetworkBackupLog instance = new ShowAdNetworkBackupLog();

    public ShowAdNetworkBackupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup";
    }
}
