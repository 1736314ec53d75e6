/*
 * Creates an AppLovinAdLoader when AppLovinHelper says the SDK is available; otherwise invoke
 * returns null, so callers must check the result before using it. The availability check runs on
 * every call.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.google.ik_sdk.applovin.AppLovinAdLoader;
import com.google.ik_sdk.applovin.AppLovinHelper;

import kotlin.jvm.functions.Function0;

public final class OptionalPreloadFactory extends LambdaBase implements Function0 {
    public static final OptionalPreloadFactory instance = new OptionalPreloadFactory();

    public OptionalPreloadFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (AppLovinHelper.isSdkAvailable()) {
            return new AppLovinAdLoader();
        }
        return null;
    }
}
