/*
 * Zero-argument lambda giving a constant log line that marks the start of first-ad timing; it is
 * stateless, so it is reached through INSTANCE.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenStartTimeLog extends Lambda implements Function0 {
    public static final FirstOpenStartTimeLog INSTANCE = new FirstOpenStartTimeLog();

    public FirstOpenStartTimeLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp time First Ads startTime";
    }
}
