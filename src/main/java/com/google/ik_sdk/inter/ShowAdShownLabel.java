/*
 * A shared Function0 that returns the constant log text naming the onAdShowed event of showAds.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdShownLabel extends LambdaBase implements Function0 {
    public static final ShowAdShownLabel instance = new ShowAdShownLabel();

    public ShowAdShownLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ onAdShowed";
    }
}
