/*
 * Returns a constant failure message stating that data is invalid, wrapped as a Function0; having
 * no fields, it is shared through its single INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowDataInvalidLog extends Lambda implements Function0 {

    public static final LoadAndShowDataInvalidLog INSTANCE = new LoadAndShowDataInvalidLog();

    public LoadAndShowDataInvalidLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ data invalid";
    }
}
