package com.google.ik_sdk.billing;

import app.media.Lambda;
import app.media.PurchaseCallback;
import app.media.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * Deferred failure report: calling invoke wraps the error code and notifies the listener if there
 * is one.
 */
public final class BillingErrorNotifier extends Lambda implements Function0 {

    public final PurchaseCallback listener;
    public final String productId;
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorNotifier(PurchaseCallback listener, String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.listener = listener;
        this.productId = str;
        this.errorCode = iKSdkBillingErrorCode;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback listener = this.listener;
        // With a null listener the failure is dropped, and Unit is still returned.
        if (listener != null) {
            listener.onBillingFail(this.productId, new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }

}
