/*
 * Lazily builds an error log line for a failed subscription price request by appending the message
 * passed at construction to a fixed prefix.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PriceSubscribeErrorLog extends Lambda implements Function0 {
    public final String errorMessage;

    public PriceSubscribeErrorLog(String str) {
        super(0);
        this.errorMessage = str;
    }

    @Override
    public final String invoke() {
        return "getPriceSubscribe_ onError_ " + this.errorMessage;
    }
}
