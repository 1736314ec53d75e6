/*
 * Constant-message lambda reporting a null splash listener; the number at the end belongs to the
 * literal, and callers reach it through INSTANCE.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenNullListenerLog2 extends Lambda implements Function0 {
    public static final FirstOpenNullListenerLog2 INSTANCE = new FirstOpenNullListenerLog2();

    public FirstOpenNullListenerLog2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp onSplashAdsListener = null 1924";
    }
}
