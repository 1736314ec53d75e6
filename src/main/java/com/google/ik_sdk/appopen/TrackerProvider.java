/*
 * Supplier that builds a new AdMobLoader on each invoke; the stateless INSTANCE can be shared.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TrackerProvider extends Lambda implements Function0 {

    public static final TrackerProvider INSTANCE = new TrackerProvider();

    public TrackerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new com.google.ik_sdk.ads.AdMobLoader();
    }
}
