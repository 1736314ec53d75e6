package com.google.ik_sdk.billing;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Builds the subscribe log text only when invoke() runs.
 */
public final class SubscribeLog extends z54 implements Function0 {
    public final String productId;

    public SubscribeLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "subscribe_ productId=" + this.productId;
    }
}
