/*
 * Returns the fixed text loadAndShowAdNetwork from invoke; it is stateless and exposed as a shared
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkLog INSTANCE = new LoadAndShowNetworkLog();

    public LoadAndShowNetworkLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
