/*
 * Stateless log message, kept as one shared instance, for a backup load-and-show that ends because
 * a required other object is null. It is evaluated lazily.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadBackupOtherObjectNullLog extends LambdaBase implements Function0 {
    public static final LoadBackupOtherObjectNullLog instance = new LoadBackupOtherObjectNullLog();

    public LoadBackupOtherObjectNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ otherObject == null";
    }
}
