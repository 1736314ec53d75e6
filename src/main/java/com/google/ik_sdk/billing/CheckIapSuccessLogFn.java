/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message logged when the
 * IAP check reports billing success.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckIapSuccessLogFn extends Lambda implements Function0 {
    public static final CheckIapSuccessLogFn INSTANCE = new CheckIapSuccessLogFn();

    public CheckIapSuccessLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkIAP_ onBillingSuccess";
    }
}
