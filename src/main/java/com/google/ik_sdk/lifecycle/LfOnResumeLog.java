/*
 * Singleton zero-argument lambda that returns the fixed log message "Lf, onResume", so the text is
 * produced only when the lambda is called.
 */
package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LfOnResumeLog extends LambdaBase implements Function0 {
    public static final LfOnResumeLog INSTANCE = new LfOnResumeLog();

    public LfOnResumeLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Lf, onResume";
    }
}
