/*
 * Zero-argument function that returns the fixed log text "has Init"; INSTANCE holds no state, so
 * one object serves every use.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogHasInit extends LambdaBase implements Function0 {
    public static final LogHasInit INSTANCE = new LogHasInit();

    public LogHasInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
