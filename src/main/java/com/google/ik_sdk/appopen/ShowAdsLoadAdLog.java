/*
 * Stateless singleton supplier of the constant log text "showAds_ loadAd".
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdsLoadAdLog extends Lambda implements Function0 {

    public static final ShowAdsLoadAdLog INSTANCE = new ShowAdsLoadAdLog();

    public ShowAdsLoadAdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ loadAd";
    }
}
