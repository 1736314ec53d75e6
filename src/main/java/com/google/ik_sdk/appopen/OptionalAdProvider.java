/*
 * Supplier of an AppLovin app-open session, created new on each invoke.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OptionalAdProvider extends Lambda implements Function0 {

    public static final OptionalAdProvider INSTANCE = new OptionalAdProvider();

    public OptionalAdProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Yields null when AppLovinHelper reports the SDK unavailable, so callers must handle a
        // null result.
        return com.google.ik_sdk.applovin.AppLovinHelper.isSdkAvailable()
                ? new com.google.ik_sdk.applovin.AppOpenAdSession()
                : null;
    }
}
