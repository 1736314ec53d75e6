/*
 * Lazily builds the log line for a subscription price request, so the string is only formed when
 * logging asks for it.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PriceSubscribeLog2 extends Lambda implements Function0 {
    public final String productId;

    public PriceSubscribeLog2(String str) {
        super(0);
        this.productId = str;
    }

    @Override
    public final String invoke() {
        return "getPriceSubscribe_ productId=" + this.productId;
    }
}
