/*
 * Fixed debug message for a full-screen show with no context. The single shared INSTANCE lets
 * callers pass the same Function0 without allocating.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NullContextShowLog extends Lambda<String> implements Function0<String> {
    public static final NullContextShowLog INSTANCE = new NullContextShowLog();

    public NullContextShowLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds context null";
    }
}
