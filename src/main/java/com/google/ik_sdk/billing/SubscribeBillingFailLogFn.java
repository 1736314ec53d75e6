/*
 * Stateless shared lambda whose message always names BILLING_CONTEXT_NOT_VALID, whatever error
 * actually occurred. buildMessage is static, so the same text can be built without the instance.
 * SubscribeBillingFailLogFn2 instead carries its own code.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class SubscribeBillingFailLogFn extends Lambda implements Function0 {
    public static final SubscribeBillingFailLogFn INSTANCE = new SubscribeBillingFailLogFn();

    public SubscribeBillingFailLogFn() {
        super(0);
    }

    public static String buildMessage() {
        return "subscribe_ onBillingFail_ " + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
