package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * The answer of a billing step (a purchase refresh, a query of owned products): it is done, or
 * it failed with a code. The code names each outcome three ways; they are joined here, so
 * BillingManager reports through onReady and onFailed and a callback hears them under whichever
 * name it implements.
 */
public interface BillingCallback {

    default void onReady() {
        onDismiss();
    }

    default void onDismiss() {
        onBillingSuccess();
    }

    default void onBillingSuccess() {
    }

    default void onFailed(IKSdkBillingErrorCode error) {
        onError(error);
    }

    default void onError(IKSdkBillingErrorCode error) {
        onBillingFail(error);
    }

    default void onBillingFail(IKSdkBillingErrorCode error) {
    }
}
