/*
 * Builds the debug line naming the product whose price is being looked up. A null product id
 * prints as "null".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GetPricePurchaseLogFn extends Lambda implements Function0 {

    public final String productId;

    public GetPricePurchaseLogFn(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "getPricePurchase_ productId=" + this.productId;
    }
}
