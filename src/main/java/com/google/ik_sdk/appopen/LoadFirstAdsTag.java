/*
 * Stateless singleton supplier of the constant tag text "loadFirstAds" for lazy logging.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsTag extends Lambda implements Function0 {

    public static final LoadFirstAdsTag INSTANCE = new LoadFirstAdsTag();

    public LoadFirstAdsTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAds";
    }
}
