/*
 * A no-argument function object whose invoke builds the log line for a billing dismiss that ended
 * in an error, with the error code appended.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingDismissErrorLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;

    public BillingDismissErrorLog(IKSdkBillingErrorCode errorCode) {
        // super(0) sets the function's arity: invoke takes no argument.
        super(0);
        this.errorCode = errorCode;
    }

    @Override
    public final String invoke() {
        return "purchase_ onDismiss_ onError_ " + this.errorCode;
    }
}
