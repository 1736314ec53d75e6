/*
 * Supplies the fixed debug message logged when a purchase recheck succeeds, through one shared
 * instance.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReCheckIapSuccessLog extends Lambda implements Function0 {
    public static final ReCheckIapSuccessLog INSTANCE = new ReCheckIapSuccessLog();

    public ReCheckIapSuccessLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "reCheckIAP_ onPurchasesSuccess_";
    }
}
