/*
 * Deferred task that tells a BillingEventHandler a product was purchased, passing the product id
 * and the purchase's order id when one is available.
 */
package com.google.ik_sdk.billing;

import app.media.BillingEventHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlin.jvm.functions.Function0;

public final class PurchaseSuccessNotifier extends Lambda implements Function0 {
    public final BillingEventHandler listener;
    public final String productId;
    public final PurchaseInfo purchaseInfo;

    public PurchaseSuccessNotifier(BillingEventHandler listener, String productId, PurchaseInfo purchaseInfo) {
        super(0);
        this.listener = listener;
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final Object invoke() {
        PurchaseData purchaseData;
        String orderId = null;
        // The order id is null when there is no purchase info or it carries no purchase data; the
        // handler is called in both cases anyway.
        if (this.purchaseInfo != null && (purchaseData = this.purchaseInfo.getPurchaseData()) != null) {
            orderId = purchaseData.getOrderId();
        }
        this.listener.onProductPurchased(this.productId, orderId);
        return Unit.INSTANCE;
    }
}
