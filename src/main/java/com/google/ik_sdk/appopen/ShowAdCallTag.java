/*
 * Stateless singleton supplier of the constant log text "showAds_ showAd".
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdCallTag extends Lambda implements Function0 {

    public static final ShowAdCallTag INSTANCE = new ShowAdCallTag();

    public ShowAdCallTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ showAd";
    }
}
