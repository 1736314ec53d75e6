/*
 * Supplies the constant log text marking the backup load-and-show step; one static instance serves
 * every log call.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowBackupLog extends LambdaBase implements Function0 {
    public static final LoadAndShowBackupLog instance = new LoadAndShowBackupLog();

    public LoadAndShowBackupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
