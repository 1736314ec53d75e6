/*
 * Relays the outcome of a product query into BillingManager, handing over the manager together
 * with the wrapped end listener.
 */
package com.google.ik_sdk.billing;

import app.media.BillingManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ForwardingCallback implements ProductsListener {
    public final ProductsListener listener;
    public final BillingManager manager;

    public ForwardingCallback(ProductsListener listener, BillingManager manager) {
        this.listener = listener;
        this.manager = manager;
    }

    @Override
    public final void onLoaded(List list) {
        // A null list or a null listener drops the result with no call. onFailure below forwards
        // even when the listener is null.
        if (list != null) {
            ProductsListener end = this.listener;
            if (end != null) {
                BillingManager.onProductsQueried(this.manager, list, end);
            }
        }
    }

    @Override
    public final void onFailure(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingManager.onProductsQueryFailed(this.manager, error, this.listener);
    }
}
