/*
 * Zero-argument function returning "has Init", which FairBidHelper.isAvailable logs once the
 * FairBid class lookup succeeds; INSTANCE holds no state.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogHasInitCheck extends LambdaBase implements Function0 {
    public static final LogHasInitCheck INSTANCE = new LogHasInitCheck();

    public LogHasInitCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
