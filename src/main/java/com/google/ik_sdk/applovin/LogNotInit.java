/*
 * Lazily supplies the constant log text "not Init" via Function0. Callers share one INSTANCE
 * rather than allocating.
 */
package com.google.ik_sdk.applovin;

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
