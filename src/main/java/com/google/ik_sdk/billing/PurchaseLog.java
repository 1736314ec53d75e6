/*
 * Lazily builds the log line for a purchase attempt, naming the product id supplied at
 * construction.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PurchaseLog extends Lambda implements Function0 {
    public final String productId;

    public PurchaseLog(String str) {
        super(0);
        this.productId = str;
    }

    @Override
    public final String invoke() {
        return "purchase_ productId=" + this.productId;
    }
}
