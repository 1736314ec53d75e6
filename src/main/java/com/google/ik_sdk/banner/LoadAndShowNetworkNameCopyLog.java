/*
 * Returns exactly the same fixed text as LoadAndShowNetworkLog, as a separate stateless Function0
 * reached through its own shared INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkNameCopyLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkNameCopyLog INSTANCE = new LoadAndShowNetworkNameCopyLog();

    public LoadAndShowNetworkNameCopyLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
