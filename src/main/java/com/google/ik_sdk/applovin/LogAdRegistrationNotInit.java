/*
 * Supplies the fixed log message "AdRegistration not Init" as a lazily evaluated Function0.
 * Callers use the shared singleton INSTANCE.
 */
package com.google.ik_sdk.applovin;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogAdRegistrationNotInit extends LambdaBase implements Function0 {
    public static final LogAdRegistrationNotInit INSTANCE = new LogAdRegistrationNotInit();

    public LogAdRegistrationNotInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "AdRegistration not Init";
    }
}
