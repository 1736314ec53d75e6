/*
 * Returns the same fixed maxAdOj failure text as LoadAndShowAdMaxInvalidLog, but as a separate
 * singleton lambda that a logger evaluates only on demand.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdMaxInvalidRetryLog extends Lambda implements Function0 {
    public static final LoadAndShowAdMaxInvalidRetryLog INSTANCE = new LoadAndShowAdMaxInvalidRetryLog();

    public LoadAndShowAdMaxInvalidRetryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ maxAdOj invalid";
    }
}
