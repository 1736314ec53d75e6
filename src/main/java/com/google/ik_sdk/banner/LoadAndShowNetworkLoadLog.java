package com.google.ik_sdk.banner;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log text for loadAndShowAdNetwork when it calls loadAndShowAd.
 */
public final class LoadAndShowNetworkLoadLog extends z54 implements Function0 {

    public static final LoadAndShowNetworkLoadLog INSTANCE = new LoadAndShowNetworkLoadLog();

    public LoadAndShowNetworkLoadLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowAdNetwork_ loadAndShowAd";
    }
}
