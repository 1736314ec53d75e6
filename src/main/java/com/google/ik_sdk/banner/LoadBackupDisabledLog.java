package com.google.ik_sdk.banner;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log text for loadAndShowBackupAd when backup loading is disabled.
 */
public final class LoadBackupDisabledLog extends z54 implements Function0 {

    public static final LoadBackupDisabledLog INSTANCE = new LoadBackupDisabledLog();

    public LoadBackupDisabledLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
