/*
 * Debug message lambda that checks billing service availability through BillingAvailability with
 * the captured Context. The check runs each time the message is built, not at construction.
 */
package com.google.ik_sdk.billing;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class IabAvailabilityLogFn extends Lambda implements Function0 {

    public final Context context;

    public IabAvailabilityLogFn(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final String invoke() {
        Context context = this.context;
        return "checkIAP_ isIabServiceAvailable=" + BillingAvailability.isBillingServiceAvailable(context);
    }
}
