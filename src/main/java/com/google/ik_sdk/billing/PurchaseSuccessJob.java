/*
 * Counterpart of PurchaseFailureJob for success. It is posted as a no-argument lambda and reports
 * the product id to the stored PurchaseListener. With a null listener it does nothing and still
 * returns Unit.
 */
package com.google.ik_sdk.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.media.PurchaseListener;

import kotlin.jvm.functions.Function0;

public final class PurchaseSuccessJob extends Lambda implements Function0 {

    public final PurchaseListener purchaseListener;

    public final String productId;

    public PurchaseSuccessJob(PurchaseListener purchaseListener, String productId) {
        super(0);
        this.purchaseListener = purchaseListener;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        PurchaseListener purchaseListener = this.purchaseListener;
        if (purchaseListener != null) {
            purchaseListener.onBillingSuccess(this.productId);
        }
        return Unit.INSTANCE;
    }
}
