/*
 * Returns a constant log line for the showForm load check when invoked; one shared INSTANCE is
 * enough because nothing is captured.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckShowFormCanLoadLog extends Lambda implements Function0 {
    public static final CheckShowFormCanLoadLog INSTANCE = new CheckShowFormCanLoadLog();

    public CheckShowFormCanLoadLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "check showForm canLoadAd";
    }
}
