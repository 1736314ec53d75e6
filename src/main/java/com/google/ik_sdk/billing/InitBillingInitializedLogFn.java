/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message for billing
 * initialization completing.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitBillingInitializedLogFn extends Lambda implements Function0 {
    public static final InitBillingInitializedLogFn INSTANCE = new InitBillingInitializedLogFn();

    public InitBillingInitializedLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling_ onBillingInitialized";
    }
}
