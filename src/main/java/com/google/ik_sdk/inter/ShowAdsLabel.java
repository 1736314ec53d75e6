/*
 * A stateless shared Function0 whose invoke always returns the constant log text showAds.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdsLabel extends LambdaBase implements Function0 {
    public static final ShowAdsLabel instance = new ShowAdsLabel();

    public ShowAdsLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds";
    }
}
