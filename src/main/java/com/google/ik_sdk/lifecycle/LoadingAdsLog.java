/*
 * Singleton zero-argument lambda that returns the fixed log message "LoadingAds", so the text is
 * produced only when the lambda is called.
 */
package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadingAdsLog extends LambdaBase implements Function0 {
    public static final LoadingAdsLog INSTANCE = new LoadingAdsLog();

    public LoadingAdsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "LoadingAds";
    }
}
