/*
 * Lazily supplies the constant log text "has Init" through Function0. The single shared INSTANCE
 * avoids creating a new object per call.
 */
package com.google.ik_sdk.applovin;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogAlreadyInit extends LambdaBase implements Function0 {
    public static final LogAlreadyInit INSTANCE = new LogAlreadyInit();

    public LogAlreadyInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
