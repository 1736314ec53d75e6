package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadedLog extends z54 implements Function0 {

    public static final LoadFirstAdLoadedLog INSTANCE = new LoadFirstAdLoadedLog();

    public LoadFirstAdLoadedLog() {
        super(0);
    }

    /**
     * Returns the fixed log text "loadFirstAdInner_ onAdLoaded". AppOpenLoadListener logs it on
     * success.
     */
    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ onAdLoaded";
    }
}
