/*
 * Zero-argument function returning the fixed log text "start init"; the shared INSTANCE keeps no
 * state between calls.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogStartInit extends LambdaBase implements Function0 {
    public static final LogStartInit INSTANCE = new LogStartInit();

    public LogStartInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start init";
    }
}
