/*
 * A no-argument message supplier; the shared INSTANCE returns the fixed log text "2: end get" on
 * every call.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogEndGet extends Lambda implements Function0 {
    public static final LogEndGet INSTANCE = new LogEndGet();

    public LogEndGet() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "2: end get";
    }
}
