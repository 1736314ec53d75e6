/*
 * Singleton lambda whose invoke returns text identical to LogFullAdsShowTracking. It keeps no
 * state, so every call gives the same string.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsShowTrackingAlt extends Lambda implements Function0 {
    public static final LogFullAdsShowTrackingAlt INSTANCE = new LogFullAdsShowTrackingAlt();

    public LogFullAdsShowTrackingAlt() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showFullAds tracking show FullAds";
    }
}
