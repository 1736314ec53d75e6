package com.google.ik_sdk.billing;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * It holds no state, so the one shared INSTANCE serves every log call.
 */
public final class CheckIapLogFn extends z54 implements Function0 {
    public static final CheckIapLogFn INSTANCE = new CheckIapLogFn();

    public CheckIapLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkIAP";
    }
}
