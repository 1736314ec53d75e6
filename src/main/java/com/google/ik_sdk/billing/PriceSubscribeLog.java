/*
 * Lazily builds the debug message for a successful price lookup, including the product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PriceSubscribeLog extends Lambda implements Function0 {
    public final String productId;

    public PriceSubscribeLog(String str) {
        super(0);
        this.productId = str;
    }

    @Override
    public final String invoke() {
        return "getPriceSubscribe_ onSuccess_ productId=" + this.productId;
    }
}
