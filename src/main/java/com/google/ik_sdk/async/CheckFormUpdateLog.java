/*
 * Supplies one fixed log message as a zero-argument Kotlin lambda; the shared INSTANCE is enough
 * because it captures no state.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckFormUpdateLog extends Lambda implements Function0 {
    public static final CheckFormUpdateLog INSTANCE = new CheckFormUpdateLog();

    public CheckFormUpdateLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkForm onUpdate";
    }
}
