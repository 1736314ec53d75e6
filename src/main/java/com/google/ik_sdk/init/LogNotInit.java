/*
 * Zero-argument function returning the fixed text "not Init"; INSTANCE carries no state, so one
 * object serves every caller.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogNotInit extends LambdaBase implements Function0 {
    public static final LogNotInit INSTANCE = new LogNotInit();

    public LogNotInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
