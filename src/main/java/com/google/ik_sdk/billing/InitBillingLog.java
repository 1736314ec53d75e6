package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Stateless message supplier that yields the fixed text "initBilling" for the debug log; its
 * single INSTANCE is created once, when the class initialises.
 */
public final class InitBillingLog extends Lambda implements Function0 {
    public static final InitBillingLog INSTANCE;

    static {
        InitBillingLog initBillingLog = new InitBillingLog();
        INSTANCE = initBillingLog;
    }

    public InitBillingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling";
    }
}
