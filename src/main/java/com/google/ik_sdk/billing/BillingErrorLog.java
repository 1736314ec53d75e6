/*
 * Builds the debug-log text for a billing initialisation error only when invoked, appending the
 * error code's string form after a fixed prefix.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorLog(IKSdkBillingErrorCode errorCode) {
        super(0);
        this.errorCode = errorCode;
    }

    @Override
    public final String invoke() {
        return "initBilling_ onBillingError_ " + this.errorCode;
    }
}
