/*
 * Supplies the fixed log message "AdRegistration has Init" lazily as a Function0. Callers reuse
 * the shared INSTANCE instead of allocating a new one.
 */
package com.google.ik_sdk.applovin;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogAdRegistrationInit extends LambdaBase implements Function0 {
    public static final LogAdRegistrationInit INSTANCE = new LogAdRegistrationInit();

    public LogAdRegistrationInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "AdRegistration has Init";
    }
}
