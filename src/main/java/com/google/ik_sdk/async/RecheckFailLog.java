/*
 * Stateless lambda whose invoke returns a fixed recheck-failure log string; INSTANCE is its shared
 * object.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RecheckFailLog extends Lambda implements Function0 {
    public static final RecheckFailLog INSTANCE = new RecheckFailLog();

    public RecheckFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "recheck onFail";
    }
}
