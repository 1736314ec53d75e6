/*
 * One static instance returns the fixed log line for loadFirstAds calling loadFirstAdInner; invoke
 * always hands back the same string constant.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerMessage extends LambdaBase implements Function0 {
    public static final LoadFirstAdsInnerMessage instance = new LoadFirstAdsInnerMessage();

    public LoadFirstAdsInnerMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
