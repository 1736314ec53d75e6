/*
 * Shared log message whose text names both show callbacks. WidgetShowCallback logs it when a
 * widget ad show succeeds.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkFailLog extends LambdaBase implements Function0 {
    public static final ShowAdNetworkFailLog instance = new ShowAdNetworkFailLog();

    public ShowAdNetworkFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork_ onAdShowFail_ onAdShowed";
    }
}
