/*
 * Supplies a fixed log line for a full-screen show that failed because the ad data object was
 * null. The shared INSTANCE is reused every time.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowFailAdDtoNullLog extends LambdaBase<String> implements Function0<String> {
    public static final ShowFailAdDtoNullLog INSTANCE = new ShowFailAdDtoNullLog();

    public ShowFailAdDtoNullLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAd_ onAdShowFail_ adDto null";
    }
}
