/*
 * Returns the constant message for the case where maxAdOj is null, as a stateless Function0 that
 * callers reach through the one shared INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowMaxAdNullLog extends Lambda implements Function0 {

    public static final LoadAndShowMaxAdNullLog INSTANCE = new LoadAndShowMaxAdNullLog();

    public LoadAndShowMaxAdNullLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ maxAdOj == null";
    }
}
