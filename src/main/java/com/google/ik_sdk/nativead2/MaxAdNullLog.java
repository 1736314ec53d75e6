/*
 * Supplies a fixed log line for a full-screen show that failed with no MAX ad object. The text
 * never changes, so one INSTANCE serves every call.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class MaxAdNullLog extends LambdaBase<String> implements Function0<String> {
    public static final MaxAdNullLog INSTANCE = new MaxAdNullLog();

    public MaxAdNullLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAd_ onAdShowFail_ maxAdOj null";
    }
}
