/*
 * A singleton lambda that returns the fixed loadAndShowAd failure message naming
 * loadAndShowAdNetwork. It holds no state, so one instance serves every call.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNetworkFailLog extends Lambda implements Function0 {
    public static final LoadAndShowAdNetworkFailLog INSTANCE = new LoadAndShowAdNetworkFailLog();

    public LoadAndShowAdNetworkFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ loadAndShowAdNetwork";
    }
}
