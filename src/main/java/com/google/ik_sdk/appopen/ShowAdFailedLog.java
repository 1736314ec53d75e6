/*
 * Deferred log message for a failed show; the error's toString runs only when invoke is called.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowAdFailedLog extends Lambda implements Function0 {

    /**
     * Captured at construction and read each time invoke runs.
     */
    public final IKAdError error;

    public ShowAdFailedLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showAds_ onAdShowFailed_ " + this.error;
    }
}
