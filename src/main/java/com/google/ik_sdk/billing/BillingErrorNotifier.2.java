package com.google.ik_sdk.billing;

import app.media.BillingEventHandler;
import app.media.mf8;
import app.media.z54;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * Runs on the main thread through BillingEventListener. It wraps the SDK error code in the public
 * error type before handing it on.
 */
public final class BillingErrorNotifier extends z54 implements Function0 {
    public final BillingEventHandler callback;
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorNotifier(BillingEventHandler callback, IKSdkBillingErrorCode errorCode) {
        super(0);
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        // The callback is not null-checked, so the handler must be non-null.
        this.callback.onBillingError(new IKBillingError(this.errorCode));
        return mf8.a;
    }
}
