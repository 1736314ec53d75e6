/*
 * Supplies a fixed log line for a full-screen show that failed because the context was null. The
 * shared INSTANCE is reused every time.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowFailContextNullLog extends LambdaBase<String> implements Function0<String> {
    public static final ShowFailContextNullLog INSTANCE = new ShowFailContextNullLog();

    public ShowFailContextNullLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAd_ onAdShowFail_ context null";
    }
}
