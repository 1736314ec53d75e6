/*
 * Singleton supplier of "showAds_ loadAd", the same text ShowAdsLoadAdLog returns.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdsLoadTag extends Lambda implements Function0 {

    public static final ShowAdsLoadTag INSTANCE = new ShowAdsLoadTag();

    public ShowAdsLoadTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ loadAd";
    }
}
