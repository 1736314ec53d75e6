/*
 * Deferred log text pairing the "loadFirstAds_ onAdShowFailed_" prefix with the USER_PREMIUM error
 * code, built only when invoked.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsPremiumLog extends Lambda implements Function0 {

    public static final LoadFirstAdsPremiumLog INSTANCE = new LoadFirstAdsPremiumLog();

    public LoadFirstAdsPremiumLog() {
        super(0);
    }

    /**
     * Recomputed on each call; invoke delegates here, so both entry points give the same string.
     */
    public static String message() {
        return "loadFirstAds_ onAdShowFailed_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
