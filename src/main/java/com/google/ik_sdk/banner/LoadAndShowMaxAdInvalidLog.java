/*
 * Wraps a fixed failure message, which names maxAdOj as invalid, in a Function0; it is stateless
 * and reached through the shared INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowMaxAdInvalidLog extends Lambda implements Function0 {

    public static final LoadAndShowMaxAdInvalidLog INSTANCE = new LoadAndShowMaxAdInvalidLog();

    public LoadAndShowMaxAdInvalidLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ maxAdOj invalid";
    }
}
