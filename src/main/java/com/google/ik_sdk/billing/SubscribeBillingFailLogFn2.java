/*
 * Builds the subscribe failure debug line for the error code captured at construction, printed
 * through its string form. BillingHelperListener creates a new one on each failure.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class SubscribeBillingFailLogFn2 extends Lambda implements Function0 {

    public final IKSdkBillingErrorCode errorCode;

    public SubscribeBillingFailLogFn2(IKSdkBillingErrorCode errorCode) {
        super(0);
        this.errorCode = errorCode;
    }

    @Override
    public final String invoke() {
        return "subscribe_ onBillingFail_ " + this.errorCode;
    }
}
