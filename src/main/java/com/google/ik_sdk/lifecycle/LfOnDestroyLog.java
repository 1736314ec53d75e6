/*
 * Singleton zero-argument lambda that returns the fixed log message "Lf, onDestroy", so the text
 * is produced only when the lambda is called.
 */
package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LfOnDestroyLog extends LambdaBase implements Function0 {
    public static final LfOnDestroyLog INSTANCE = new LfOnDestroyLog();

    public LfOnDestroyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Lf, onDestroy";
    }
}
