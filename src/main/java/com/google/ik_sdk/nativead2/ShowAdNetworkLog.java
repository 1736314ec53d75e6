/*
 * Supplies the constant log text marking a show ad network step; the static instance is reused for
 * every log call.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkLog extends LambdaBase implements Function0 {
    public static final ShowAdNetworkLog instance = new ShowAdNetworkLog();

    public ShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork";
    }
}
