package com.google.ik_sdk.banner;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log text for a loadAndShowAd show failure caused by invalid data.
 */
public final class LoadAndShowDataInvalidLog extends z54 implements Function0 {

    public static final LoadAndShowDataInvalidLog INSTANCE = new LoadAndShowDataInvalidLog();

    public LoadAndShowDataInvalidLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ data invalid";
    }
}
