/*
 * Singleton supplier of the constant log line "loadFirstAds_ loadFirstAdInner", the same text that
 * LoadFirstAdsInnerTag returns.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerLog extends Lambda implements Function0 {

    public static final LoadFirstAdsInnerLog INSTANCE = new LoadFirstAdsInnerLog();

    public LoadFirstAdsInnerLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
