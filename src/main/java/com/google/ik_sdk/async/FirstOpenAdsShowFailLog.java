/*
 * Supplies the show-failure log text for the premium-user case by joining a fixed prefix with the
 * string form of IKSdkErrorCode.USER_PREMIUM.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class FirstOpenAdsShowFailLog extends Lambda implements Function0 {
    public static final FirstOpenAdsShowFailLog INSTANCE = new FirstOpenAdsShowFailLog();

    public FirstOpenAdsShowFailLog() {
        super(0);
    }

    /**
     * Builds the String on each call; invoke delegates here, so both return the same text.
     */
    public static String message() {
        return "FirstOpenApp onAdsShowFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
