/*
 * Stateless lambda exposed as one shared INSTANCE that always returns the same fixed debug message
 * for the IAP check.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckIapLogFn extends Lambda implements Function0 {
    public static final CheckIapLogFn INSTANCE = new CheckIapLogFn();

    public CheckIapLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkIAP";
    }
}
