/*
 * Prefixes the stored message with "start mediationFailedToStart,", as FairBidMediationListener
 * logs on failure, so "timeout" gives "start mediationFailedToStart,timeout".
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogMediationFailedToStart extends LambdaBase implements Function0 {
    public final String message;

    public LogMediationFailedToStart(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public final String invoke() {
        return "start mediationFailedToStart," + this.message;
    }
}
