/*
 * Stateless lambda shared through INSTANCE that returns the fixed debug message logged when a
 * subscribe call starts.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SubscribeStartLogFn extends Lambda implements Function0 {
    public static final SubscribeStartLogFn INSTANCE = new SubscribeStartLogFn();

    public SubscribeStartLogFn() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "subscribe_ subscribe";
    }
}
