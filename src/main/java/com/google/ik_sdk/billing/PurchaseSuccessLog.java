package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Builds the debug-log line for a successful purchase only when invoked, with the product id
 * appended after a fixed prefix.
 */
public final class PurchaseSuccessLog extends Lambda implements Function0 {
    public final String productId;

    public PurchaseSuccessLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "purchase_ onBillingSuccess_ productId=" + this.productId;
    }
}
