/*
 * Supplies the constant log text for a successful full-screen show; the static instance is shared
 * across all log calls.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class FullScreenShowedLog extends LambdaBase implements Function0 {
    public static final FullScreenShowedLog instance = new FullScreenShowedLog();

    public FullScreenShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdFullScreen_ onAdShowed";
    }
}
