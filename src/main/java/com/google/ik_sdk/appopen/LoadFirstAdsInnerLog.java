package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerLog extends z54 implements Function0 {

    public static final LoadFirstAdsInnerLog INSTANCE = new LoadFirstAdsInnerLog();

    public LoadFirstAdsInnerLog() {
        super(0);
    }

    /**
     * Returns "loadFirstAds_ loadFirstAdInner". LoadFirstAdsInnerTag returns the same text
     * separately.
     */
    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
