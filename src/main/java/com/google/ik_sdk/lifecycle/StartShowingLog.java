package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier for the show-start log message; the single INSTANCE is shared.
 */
public final class StartShowingLog extends LambdaBase implements Function0 {
    public static final StartShowingLog INSTANCE = new StartShowingLog();

    public StartShowingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start showing";
    }
}
