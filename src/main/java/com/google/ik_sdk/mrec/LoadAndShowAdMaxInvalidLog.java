/*
 * A stateless singleton lambda that returns the fixed loadAndShowAd show-failure message about
 * maxAdOj, so a logger builds it only when needed.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdMaxInvalidLog extends Lambda implements Function0 {
    public static final LoadAndShowAdMaxInvalidLog INSTANCE = new LoadAndShowAdMaxInvalidLog();

    public LoadAndShowAdMaxInvalidLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ maxAdOj invalid";
    }
}
