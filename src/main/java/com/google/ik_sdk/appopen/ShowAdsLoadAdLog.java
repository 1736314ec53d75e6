package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class ShowAdsLoadAdLog extends z54 implements Function0 {

    public static final ShowAdsLoadAdLog INSTANCE = new ShowAdsLoadAdLog();

    public ShowAdsLoadAdLog() {
        super(0);
    }

    /**
     * Returns "showAds_ loadAd". ShowAdsLoadTag returns the same text separately.
     */
    @Override
    public final Object invoke() {
        return "showAds_ loadAd";
    }
}
