/*
 * Stateless singleton supplier of the constant tag text "showAds".
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdsTag extends Lambda implements Function0 {

    public static final ShowAdsTag INSTANCE = new ShowAdsTag();

    public ShowAdsTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds";
    }
}
