/*
 * A no-argument function object returning the fixed log line for a billing dismiss; it holds no
 * state, so the one INSTANCE serves every caller.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingDismissLog extends Lambda implements Function0 {
    public static final BillingDismissLog INSTANCE = new BillingDismissLog();

    public BillingDismissLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "purchase_ onDismiss";
    }
}
