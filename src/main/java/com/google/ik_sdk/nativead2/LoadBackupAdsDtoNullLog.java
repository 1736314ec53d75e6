/*
 * Shared, stateless log message for a backup load-and-show that stops because its ads data object
 * is null. It is evaluated only when logged.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadBackupAdsDtoNullLog extends LambdaBase implements Function0 {
    public static final LoadBackupAdsDtoNullLog instance = new LoadBackupAdsDtoNullLog();

    public LoadBackupAdsDtoNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ otherAdsDto == null";
    }
}
