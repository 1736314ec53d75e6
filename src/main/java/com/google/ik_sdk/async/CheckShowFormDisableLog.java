/*
 * Lazily supplies a constant log message for the disabled showForm check; invoke builds nothing
 * and returns the same String literal every time.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckShowFormDisableLog extends Lambda implements Function0 {
    public static final CheckShowFormDisableLog INSTANCE = new CheckShowFormDisableLog();

    public CheckShowFormDisableLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "check showForm disable";
    }
}
