/*
 * Supplies the fixed debug message logged when a purchase recheck starts, through one shared
 * instance.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReCheckIapLog extends Lambda implements Function0 {
    public static final ReCheckIapLog INSTANCE = new ReCheckIapLog();

    public ReCheckIapLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "reCheckIAP";
    }
}
