/*
 * Returns a fixed preload debug message that names loadSingleAd, as a stateless Function0 shared
 * through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadSingleAdLog extends Lambda implements Function0 {

    public static final PreloadSingleAdLog INSTANCE = new PreloadSingleAdLog();

    public PreloadSingleAdLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "preloadAd_ loadSingleAd";
    }
}
