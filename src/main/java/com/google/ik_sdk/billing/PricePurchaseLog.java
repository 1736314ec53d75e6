/*
 * Lazily builds the debug message logged after a product's price loads, embedding the product id
 * given at construction.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PricePurchaseLog extends Lambda implements Function0 {
    public final String productId;

    public PricePurchaseLog(String str) {
        super(0);
        this.productId = str;
    }

    @Override
    public final String invoke() {
        return "getPricePurchase_ onSuccess_ productId=" + this.productId;
    }
}
