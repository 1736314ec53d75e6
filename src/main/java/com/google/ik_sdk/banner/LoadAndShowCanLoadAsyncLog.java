/*
 * Supplies, as a Function0, a fixed load-and-show failure message that mentions canLoadAdAsync; it
 * keeps no state, so one shared INSTANCE serves all callers.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowCanLoadAsyncLog extends Lambda implements Function0 {

    public static final LoadAndShowCanLoadAsyncLog INSTANCE = new LoadAndShowCanLoadAsyncLog();

    public LoadAndShowCanLoadAsyncLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ canLoadAdAsync";
    }
}
