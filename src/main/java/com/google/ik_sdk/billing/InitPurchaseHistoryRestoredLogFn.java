/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message logged when
 * initialization reports restored purchase history.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitPurchaseHistoryRestoredLogFn extends Lambda implements Function0 {
    public static final InitPurchaseHistoryRestoredLogFn INSTANCE = new InitPurchaseHistoryRestoredLogFn();

    public InitPurchaseHistoryRestoredLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling_ onPurchaseHistoryRestored_";
    }
}
