/*
 * Builds the subscribe success debug line naming the product id captured at construction. A null
 * id prints as "null".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SubscribeSuccessLogFn extends Lambda implements Function0 {

    public final String productId;

    public SubscribeSuccessLogFn(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "subscribe_ onBillingSuccess_ productId=" + this.productId;
    }
}
