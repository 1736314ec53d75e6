/*
 * Zero-argument function returning the fixed log text "run init"; the shared INSTANCE keeps no
 * state between calls.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogRunInit extends LambdaBase implements Function0 {
    public static final LogRunInit INSTANCE = new LogRunInit();

    public LogRunInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "run init";
    }
}
