/*
 * Returns one fixed debug message from invoke; it keeps no fields, so callers reuse the shared
 * INSTANCE rather than allocating.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowBackupLog extends Lambda implements Function0 {

    public static final LoadAndShowBackupLog INSTANCE = new LoadAndShowBackupLog();

    public LoadAndShowBackupLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd";
    }
}
