/*
 * Returns a fixed recheck-update log string on each invoke; because it captures nothing, one
 * INSTANCE is created and reused.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RecheckUpdateLog extends Lambda implements Function0 {
    public static final RecheckUpdateLog INSTANCE = new RecheckUpdateLog();

    public RecheckUpdateLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "recheck onUpdate";
    }
}
