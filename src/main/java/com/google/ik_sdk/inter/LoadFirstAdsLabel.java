/*
 * A stateless shared Function0 whose invoke always returns the constant log text loadFirstAds.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsLabel extends LambdaBase implements Function0 {
    public static final LoadFirstAdsLabel instance = new LoadFirstAdsLabel();

    public LoadFirstAdsLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds";
    }
}
