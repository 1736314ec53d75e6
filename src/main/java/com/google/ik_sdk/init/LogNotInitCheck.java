/*
 * Zero-argument function returning "not Init", which FairBidHelper.isAvailable logs when its probe
 * result carries a throwable; INSTANCE is stateless.
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogNotInitCheck extends LambdaBase implements Function0 {
    public static final LogNotInitCheck INSTANCE = new LogNotInitCheck();

    public LogNotInitCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
