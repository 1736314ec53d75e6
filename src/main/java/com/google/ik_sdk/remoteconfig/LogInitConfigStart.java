/*
 * Singleton supplier that returns a fixed start message for configuration setup. It keeps no
 * fields, so repeated invokes always give the same text.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitConfigStart extends Lambda implements Function0 {
    public static final LogInitConfigStart INSTANCE = new LogInitConfigStart();

    public LogInitConfigStart() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "initConfig start";
    }
}
