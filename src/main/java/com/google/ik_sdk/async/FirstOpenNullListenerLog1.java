/*
 * Returns a fixed log line reporting a null splash listener; the trailing number is part of the
 * literal, and INSTANCE is the shared object.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenNullListenerLog1 extends Lambda implements Function0 {
    public static final FirstOpenNullListenerLog1 INSTANCE = new FirstOpenNullListenerLog1();

    public FirstOpenNullListenerLog1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp onSplashAdsListener = null 1889";
    }
}
