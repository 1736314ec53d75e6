/*
 * Supplies the constant log text for a backup ad show that fails because backup is disabled; the
 * single static instance is reused for every log call.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class BackupShowFailDisabledLog extends LambdaBase implements Function0 {
    public static final BackupShowFailDisabledLog instance = new BackupShowFailDisabledLog();

    public BackupShowFailDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
