/*
 * A shared, stateless lambda that returns the fixed loadAndShowAd label, so a debug logger can
 * build the message on demand.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdLog extends Lambda implements Function0 {
    public static final LoadAndShowAdLog INSTANCE = new LoadAndShowAdLog();

    public LoadAndShowAdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd";
    }
}
