/*
 * Supplies a constant load-and-show debug message as a stateless Function0; callers use the shared
 * INSTANCE instead of constructing their own.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkNameLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkNameLog INSTANCE = new LoadAndShowNetworkNameLog();

    public LoadAndShowNetworkNameLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAd_ loadAndShowAdNetwork";
    }
}
