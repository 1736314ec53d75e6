package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * The outcome of buying one product. A failure has several names in the code (the product was
 * not found, or the purchase failed); they are joined here, so whichever one a listener
 * implements hears every failure.
 */
public interface BillingListener2 {

    void onBillingSuccess(String productId);

    default void onProductFailed(String productId, IKSdkBillingErrorCode error) {
        onProductError(productId, error);
    }

    default void onProductError(String productId, IKSdkBillingErrorCode error) {
        onBillingFail(productId, error);
    }

    default void onBillingFail(String productId, IKSdkBillingErrorCode error) {
        onBillingError(productId, error);
    }

    default void onBillingError(String productId, IKSdkBillingErrorCode error) {
    }
}
