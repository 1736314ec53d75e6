/*
 * Singleton supplier of a constant tracking log message. The shared INSTANCE is reused, so
 * invoking it allocates nothing beyond the literal.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsShowTracking extends Lambda implements Function0 {
    public static final LogFullAdsShowTracking INSTANCE = new LogFullAdsShowTracking();

    public LogFullAdsShowTracking() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showFullAds tracking show FullAds";
    }
}
