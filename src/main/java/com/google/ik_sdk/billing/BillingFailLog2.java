/*
 * Supplies a log message for the invalid-billing-context failure, built by appending that error
 * code to a fixed prefix.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingFailLog2 extends Lambda implements Function0 {
    public static final BillingFailLog2 INSTANCE = new BillingFailLog2();

    public BillingFailLog2() {
        super(0);
    }

    /**
     * Static, so the text can be built without an instance; invoke returns this same string.
     */
    public static String message() {
        return "purchase_ onBillingFail_ " + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
