/*
 * Supplies a fixed log line for a loaded display-view ad. NativeAdLoadListener uses the shared
 * INSTANCE after every load.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayAdLoadedLog extends LambdaBase<String> implements Function0<String> {
    public static final LoadDisplayAdLoadedLog INSTANCE = new LoadDisplayAdLoadedLog();

    public LoadDisplayAdLoadedLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadDisplayAdView_ onAdLoaded";
    }
}
