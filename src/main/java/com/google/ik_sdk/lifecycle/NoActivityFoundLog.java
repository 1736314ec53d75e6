/*
 * Singleton zero-argument lambda that returns the fixed log message "no activity found", so the
 * text is produced only when the lambda is called.
 */
package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class NoActivityFoundLog extends LambdaBase implements Function0 {
    public static final NoActivityFoundLog INSTANCE = new NoActivityFoundLog();

    public NoActivityFoundLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "no activity found";
    }
}
