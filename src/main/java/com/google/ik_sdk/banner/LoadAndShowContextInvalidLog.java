/*
 * Gives a constant load-and-show failure message reporting an invalid context through
 * Function0.invoke; it is stateless, so every caller reuses the shared INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowContextInvalidLog extends Lambda implements Function0 {

    public static final LoadAndShowContextInvalidLog INSTANCE = new LoadAndShowContextInvalidLog();

    public LoadAndShowContextInvalidLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ context invalid";
    }
}
