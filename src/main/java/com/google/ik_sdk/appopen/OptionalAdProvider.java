package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class OptionalAdProvider extends z54 implements Function0 {

    public static final OptionalAdProvider INSTANCE = new OptionalAdProvider();

    public OptionalAdProvider() {
        super(0);
    }

    /**
     * Returns null when AppLovinHelper.isSdkAvailable() is false, so callers must handle a missing
     * session.
     */
    @Override
    public final Object invoke() {
        return com.google.ik_sdk.applovin.AppLovinHelper.isSdkAvailable()
                ? new com.google.ik_sdk.applovin.AppOpenAdSession()
                : null;
    }
}
