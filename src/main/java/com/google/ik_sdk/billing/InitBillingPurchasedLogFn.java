/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message logged when
 * initialization reports a purchased product.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitBillingPurchasedLogFn extends Lambda implements Function0 {
    public static final InitBillingPurchasedLogFn INSTANCE = new InitBillingPurchasedLogFn();

    public InitBillingPurchasedLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling_ onProductPurchased_";
    }
}
