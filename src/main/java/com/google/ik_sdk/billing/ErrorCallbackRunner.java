/*
 * Deferred action that reports a billing failure for one product to a purchase callback, turning
 * the stored error code into an IKBillingError only when invoked. With a null callback, invoking
 * it does nothing but return Unit.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import app.media.PurchaseCallback;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class ErrorCallbackRunner extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;
    public final PurchaseCallback listener;
    public final String productId;

    public ErrorCallbackRunner(PurchaseCallback purchaseCallback, String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.listener = purchaseCallback;
        this.productId = str;
        this.errorCode = iKSdkBillingErrorCode;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback purchaseCallback = this.listener;
        if (purchaseCallback != null) {
            // A new error object is built on each invoke, so repeated calls never share one
            // instance.
            purchaseCallback.onBillingFail(this.productId, new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }
}
