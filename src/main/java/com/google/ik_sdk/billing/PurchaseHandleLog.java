/*
 * Supplies the fixed debug message logged when a purchase is handled.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PurchaseHandleLog extends Lambda implements Function0 {
    /**
     * A single shared instance is enough because the message never varies.
     */
    public static final PurchaseHandleLog INSTANCE = new PurchaseHandleLog();

    public PurchaseHandleLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "purchase_ handlePurchase";
    }
}
