/*
 * Single shared log message for a backup preload that finished loading. LoggingNativeAdListener
 * logs it just before forwarding onAdLoaded.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class PreloadBackupLoadedLog extends LambdaBase implements Function0 {
    public static final PreloadBackupLoadedLog instance = new PreloadBackupLoadedLog();

    public PreloadBackupLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
