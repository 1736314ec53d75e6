package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerTag extends z54 implements Function0 {

    public static final LoadFirstAdsInnerTag INSTANCE = new LoadFirstAdsInnerTag();

    public LoadFirstAdsInnerTag() {
        super(0);
    }

    /**
     * Returns "loadFirstAds_ loadFirstAdInner". LoadFirstAdsInnerLog returns the same text
     * separately.
     */
    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
