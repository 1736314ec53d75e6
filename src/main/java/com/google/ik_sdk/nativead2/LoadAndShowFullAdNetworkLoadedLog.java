/*
 * Supplies a fixed log line for a loaded ad in the full-screen network flow. The shared INSTANCE
 * is enough because the text never changes.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdNetworkLoadedLog extends LambdaBase<String> implements Function0<String> {

    public static final LoadAndShowFullAdNetworkLoadedLog INSTANCE = new LoadAndShowFullAdNetworkLoadedLog();

    public LoadAndShowFullAdNetworkLoadedLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAdNetwork_ onAdLoaded";
    }
}
