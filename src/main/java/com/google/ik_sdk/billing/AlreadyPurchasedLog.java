/*
 * Lazily supplies a fixed log message for a product that is already purchased; the shared INSTANCE
 * avoids allocating a new supplier on each log call.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AlreadyPurchasedLog extends Lambda implements Function0 {
    public static final AlreadyPurchasedLog INSTANCE = new AlreadyPurchasedLog();

    public AlreadyPurchasedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "purchase_ onProductAlreadyPurchased";
    }
}
