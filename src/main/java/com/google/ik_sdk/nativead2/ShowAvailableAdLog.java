/*
 * Stateless shared log message. NativeAdLoadListener2 logs it right before asking the controller
 * to render the loaded backup ad.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowAvailableAdLog extends LambdaBase implements Function0 {
    public static final ShowAvailableAdLog instance = new ShowAvailableAdLog();

    public ShowAvailableAdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
