package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class TrackerProvider extends z54 implements Function0 {

    public static final TrackerProvider INSTANCE = new TrackerProvider();

    public TrackerProvider() {
        super(0);
    }

    /**
     * Each call builds a new AdMobLoader, so no instance is shared.
     */
    @Override
    public final Object invoke() {
        return new com.google.ik_sdk.ads.AdMobLoader();
    }
}
