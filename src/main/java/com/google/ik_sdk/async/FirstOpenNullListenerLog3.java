/*
 * Stateless lambda that returns a fixed null-splash-listener log line, with the same text as
 * FirstOpenNullListenerLog2; INSTANCE is its shared object.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenNullListenerLog3 extends Lambda implements Function0 {
    public static final FirstOpenNullListenerLog3 INSTANCE = new FirstOpenNullListenerLog3();

    public FirstOpenNullListenerLog3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp onSplashAdsListener = null 1924";
    }
}
