/*
 * Single shared log message for a backup load-and-show that ends because no network was available.
 * The string is produced only when the logger invokes it.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadBackupNetworkNullLog extends LambdaBase implements Function0 {
    public static final LoadBackupNetworkNullLog instance = new LoadBackupNetworkNullLog();

    public LoadBackupNetworkNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ network null";
    }
}
