package com.google.ik_sdk.billing;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Message supplier for the initBilling flow. The text exists only when invoke is called.
 */
public final class InitBillingInitializedLogFn extends z54 implements Function0 {
    public static final InitBillingInitializedLogFn INSTANCE = new InitBillingInitializedLogFn();

    public InitBillingInitializedLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling_ onBillingInitialized";
    }
}
