/*
 * Singleton supplier that returns a fixed start message for ads configuration setup. It keeps no
 * state, so any caller may reuse INSTANCE.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitAdsConfigStart extends Lambda implements Function0 {
    public static final LogInitAdsConfigStart INSTANCE = new LogInitAdsConfigStart();

    public LogInitAdsConfigStart() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "initAdsConfig start";
    }
}
