package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsTag extends z54 implements Function0 {

    public static final LoadFirstAdsTag INSTANCE = new LoadFirstAdsTag();

    public LoadFirstAdsTag() {
        super(0);
    }

    /**
     * Returns the fixed log tag "loadFirstAds" each time.
     */
    @Override
    public final Object invoke() {
        return "loadFirstAds";
    }
}
