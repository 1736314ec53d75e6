/*
 * Reports a billing error to one of two targets when invoked as a no-argument function. Each
 * constructor fills one target and leaves the other null. invoke wraps the stored error code in an
 * IKBillingError and hands it to whichever target is set, returning Unit.
 */
package com.google.ik_sdk.billing;

import app.media.BillingEventHandler;
import kotlin.jvm.internal.Lambda;
import app.media.PurchaseCallback;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorNotifier extends Lambda implements Function0 {

    public final PurchaseCallback listener;
    public final String productId;
    public final IKSdkBillingErrorCode errorCode;
    public final BillingEventHandler callback;

    /**
     * Purchase-flow form: the error is reported with the product id through onBillingFail.
     */
    public BillingErrorNotifier(PurchaseCallback listener, String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.listener = listener;
        this.productId = str;
        this.errorCode = iKSdkBillingErrorCode;
        this.callback = null;
    }

    /**
     * Billing-event form: the error is reported without a product id through onBillingError.
     */
    public BillingErrorNotifier(BillingEventHandler callback, IKSdkBillingErrorCode errorCode) {
        super(0);
        this.listener = null;
        this.productId = null;
        this.errorCode = errorCode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback is checked first, so if it is set the listener is never reached; if both
        // targets are null, invoke does nothing.
        if (this.callback != null) {
            this.callback.onBillingError(new IKBillingError(this.errorCode));
            return Unit.INSTANCE;
        }
        PurchaseCallback listener = this.listener;
        if (listener != null) {
            listener.onBillingFail(this.productId, new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }

}
