/*
 * Supplies a constant network load-and-show debug message through Function0; it has no fields, so
 * a single shared INSTANCE is used.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkLoadLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkLoadLog INSTANCE = new LoadAndShowNetworkLoadLog();

    public LoadAndShowNetworkLoadLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAdNetwork_ loadAndShowAd";
    }
}
