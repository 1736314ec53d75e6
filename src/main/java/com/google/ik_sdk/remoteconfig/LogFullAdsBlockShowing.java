/*
 * Singleton supplier that returns one fixed log message each time it is invoked. The shared
 * INSTANCE avoids allocating a new object for each log call.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsBlockShowing extends Lambda implements Function0 {
    public static final LogFullAdsBlockShowing INSTANCE = new LogFullAdsBlockShowing();

    public LogFullAdsBlockShowing() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showFullAds block is ads showing";
    }
}
