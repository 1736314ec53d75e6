/*
 * No-argument lambda that reports a per-product billing failure to a PurchaseListener. It converts
 * the SDK error code into an IKBillingError. BillingHelperListener builds it and hands it to
 * BillingHelper.runOnMainThreadStatic to run.
 */
package com.google.ik_sdk.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.media.PurchaseListener;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class PurchaseFailureJob extends Lambda implements Function0 {

    public final PurchaseListener purchaseListener;

    public final String productId;

    public final IKSdkBillingErrorCode errorCode;

    public PurchaseFailureJob(PurchaseListener purchaseListener, String productId, IKSdkBillingErrorCode errorCode) {
        super(0);
        this.purchaseListener = purchaseListener;
        this.productId = productId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        PurchaseListener purchaseListener = this.purchaseListener;
        // The listener may be null. In that case the failure is dropped and the job still returns
        // Unit.INSTANCE.
        if (purchaseListener != null) {
            // A new IKBillingError is created from the stored code on every invocation.
            purchaseListener.onBillingFail(this.productId, new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }
}
