/*
 * A shared Function0 whose invoke returns a fixed log text naming the loadAd step of
 * loadFirstAdInner.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAdLabel extends LambdaBase implements Function0 {
    public static final LoadAdLabel instance = new LoadAdLabel();

    public LoadAdLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ loadAd";
    }
}
