/*
 * Stateless supplier of "loadFirstAds_ loadFirstAdInner" for deferred logging; invoke reads no
 * fields, so the single INSTANCE can be reused freely.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsInnerTag extends Lambda implements Function0 {

    public static final LoadFirstAdsInnerTag INSTANCE = new LoadFirstAdsInnerTag();

    public LoadFirstAdsInnerTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds_ loadFirstAdInner";
    }
}
