/*
 * Supplies the constant debug message for a shown network ad as a Function0; it is stateless, so
 * the shared INSTANCE serves every caller.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkShowedLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkShowedLog INSTANCE = new LoadAndShowNetworkShowedLog();

    public LoadAndShowNetworkShowedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAdNetwork_ onAdShowed";
    }
}
