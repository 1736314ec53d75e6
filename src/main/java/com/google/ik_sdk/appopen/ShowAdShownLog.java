/*
 * Stateless singleton supplier of the constant log text "showAds_ onAdShowed".
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdShownLog extends Lambda implements Function0 {

    public static final ShowAdShownLog INSTANCE = new ShowAdShownLog();

    public ShowAdShownLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAds_ onAdShowed";
    }
}
