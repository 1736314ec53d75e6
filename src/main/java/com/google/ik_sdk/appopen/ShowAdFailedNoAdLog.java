/*
 * Lazy supplier of the show failure line carrying the NO_AD_FROM_SERVER error code.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowAdFailedNoAdLog extends Lambda implements Function0 {

    public static final ShowAdFailedNoAdLog INSTANCE = new ShowAdFailedNoAdLog();

    public ShowAdFailedNoAdLog() {
        super(0);
    }

    /**
     * Static so the text is available without the singleton; invoke returns the same string built
     * here.
     */
    public static String message() {
        return "showAds_ onAdShowFailed_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
