/*
 * A shared Function0 that returns the constant log text for the showAd step inside showAds.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdLabel extends LambdaBase implements Function0 {
    public static final ShowAdLabel instance = new ShowAdLabel();

    public ShowAdLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ showAd";
    }
}
