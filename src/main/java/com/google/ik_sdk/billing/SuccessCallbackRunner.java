/*
 * Deferred action that tells a purchase callback the given product was bought successfully. A null
 * callback makes invoking it a no-op that still returns Unit.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import app.media.PurchaseCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SuccessCallbackRunner extends Lambda implements Function0 {
    public final PurchaseCallback listener;
    public final String productId;

    public SuccessCallbackRunner(PurchaseCallback purchaseCallback, String str) {
        super(0);
        this.listener = purchaseCallback;
        this.productId = str;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback purchaseCallback = this.listener;
        if (purchaseCallback != null) {
            purchaseCallback.onBillingSuccess(this.productId);
        }
        return Unit.INSTANCE;
    }
}
