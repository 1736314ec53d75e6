/*
 * Singleton lambda that returns the same constant text as LogFullAdsBlockShowing. Invoking it has
 * no side effects and allocates nothing new.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsBlockShowingAlt extends Lambda implements Function0 {
    public static final LogFullAdsBlockShowingAlt INSTANCE = new LogFullAdsBlockShowingAlt();

    public LogFullAdsBlockShowingAlt() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showFullAds block is ads showing";
    }
}
