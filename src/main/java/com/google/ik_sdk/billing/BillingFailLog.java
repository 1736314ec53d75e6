/*
 * Lazily builds the debug log line for a failed purchase, adding the error code so the message
 * text is only made when it is asked for.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingFailLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;

    public BillingFailLog(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.errorCode = iKSdkBillingErrorCode;
    }

    @Override
    public final String invoke() {
        // For example, with an error code whose string form is X this returns "purchase_
        // onBillingFail_ X".
        return "purchase_ onBillingFail_ " + this.errorCode;
    }
}
