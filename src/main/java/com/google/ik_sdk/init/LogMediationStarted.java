/*
 * Stateless zero-argument function returning "start mediationStarted", the text
 * FairBidMediationListener logs right after marking FairBidHelper as started.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogMediationStarted extends LambdaBase implements Function0 {
    public static final LogMediationStarted INSTANCE = new LogMediationStarted();

    public LogMediationStarted() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start mediationStarted";
    }
}
