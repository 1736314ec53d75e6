/*
 * Singleton supplier of a constant error log message. It is built once in INSTANCE and returns the
 * same text on every invoke, with no side effects.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsShowError extends Lambda implements Function0 {
    public static final LogFullAdsShowError INSTANCE = new LogFullAdsShowError();

    public LogFullAdsShowError() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showFullAds error, cannot show";
    }
}
