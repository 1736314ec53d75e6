/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message for a subscribe
 * attempt on a product already purchased.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SubscribeAlreadyPurchasedLogFn extends Lambda implements Function0 {
    public static final SubscribeAlreadyPurchasedLogFn INSTANCE = new SubscribeAlreadyPurchasedLogFn();

    public SubscribeAlreadyPurchasedLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "subscribe_ onProductAlreadyPurchased";
    }
}
