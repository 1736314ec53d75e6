/*
 * Supplies a fixed debug message as a no-argument Function0; it holds no state, so the single
 * shared INSTANCE serves every caller.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CollapseLoadBackupLog extends Lambda implements Function0 {

    public static final CollapseLoadBackupLog INSTANCE = new CollapseLoadBackupLog();

    public CollapseLoadBackupLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdsCollapse_ loadAndShowBackupAd";
    }
}
