/*
 * Singleton message supplier for a successful first-ad load; AppOpenLoadListener passes it to
 * DebugLog.logWhenEnabled under the "AppOpenController_" tag.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadedLog extends Lambda implements Function0 {

    public static final LoadFirstAdLoadedLog INSTANCE = new LoadFirstAdLoadedLog();

    public LoadFirstAdLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ onAdLoaded";
    }
}
