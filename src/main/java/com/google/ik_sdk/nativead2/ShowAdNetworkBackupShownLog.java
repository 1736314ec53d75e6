/*
 * Single shared log message for a backup ad that was shown. JobCancellingShowListener logs it
 * before notifying its delegate and calling cancelJob.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkBackupShownLog extends LambdaBase implements Function0 {
    public static final ShowAdNetworkBackupShownLog instance = new ShowAdNetworkBackupShownLog();

    public ShowAdNetworkBackupShownLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
