/*
 * Returns a constant failure message saying backup is disabled, as a stateless Function0 reused
 * through its single INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadBackupDisabledLog extends Lambda implements Function0 {

    public static final LoadBackupDisabledLog INSTANCE = new LoadBackupDisabledLog();

    public LoadBackupDisabledLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
