package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Events of one billing connection (BillingManager): set up, history restored, a purchase, an
 * error, and the outcome of an IAP check. The code names some events twice; each pair is joined
 * here, so a listener that implements either name hears it: the connection reports a purchase
 * through onPurchase and an error through onBillingFail.
 */
public interface BillingListener {

    default void onBillingReset() {
    }

    default void onBillingInitialized() {
    }

    default void onPurchaseHistoryRestored() {
    }

    default void onFinished() {
    }

    /** A purchase was bought or found owned. */
    default void onPurchase(String productId, PurchaseInfo purchaseInfo) {
        onPurchaseSuccess(productId, purchaseInfo);
    }

    default void onPurchaseSuccess(String productId, PurchaseInfo purchaseInfo) {
    }

    /** The connection or a purchase failed. */
    default void onBillingFail(IKSdkBillingErrorCode error, Throwable throwable) {
        onPurchaseFailed(error, throwable);
    }

    default void onPurchaseFailed(IKSdkBillingErrorCode error, Throwable throwable) {
        onPurchaseError(error, throwable);
    }

    default void onPurchaseError(IKSdkBillingErrorCode error, Throwable throwable) {
    }

    /** One product was bought. */
    default void onBillingSuccess(String productId) {
    }

    /** An IAP check found a purchase. */
    default void onBillingSuccess() {
    }
}
