/*
 * A shared supplier of the constant log text marking loadFirstAds handing off to loadFirstAdInner;
 * the text is the same as LoadFirstAdsInnerMessage's.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerLabel extends LambdaBase implements Function0 {
    public static final LoadFirstAdsInnerLabel instance = new LoadFirstAdsInnerLabel();

    public LoadFirstAdsInnerLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
