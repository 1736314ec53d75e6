/*
 * Deferred task, posted by PurchaseListenerAdapter, that reports a successful purchase of the
 * stored product id to a PurchaseCallback.
 */
package com.google.ik_sdk.billing;

import app.media.PurchaseCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessNotifier extends Lambda implements Function0 {
    public final PurchaseCallback listener;
    public final String productId;

    public BillingSuccessNotifier(PurchaseCallback listener, String productId) {
        super(0);
        this.listener = listener;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback purchaseCallback = this.listener;
        // A null callback is allowed; the task then does nothing and still returns Unit.
        if (purchaseCallback != null) {
            purchaseCallback.onBillingSuccess(this.productId);
        }
        return Unit.INSTANCE;
    }
}
