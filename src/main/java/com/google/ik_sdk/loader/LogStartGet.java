/*
 * A no-argument message supplier; the shared INSTANCE returns the fixed log text "2: start get" on
 * every call.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogStartGet extends Lambda implements Function0 {
    public static final LogStartGet INSTANCE = new LogStartGet();

    public LogStartGet() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "2: start get";
    }
}
