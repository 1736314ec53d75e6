/*
 * Deferred log text for the first-ads flow, reporting the NO_DATA_TO_LOAD_AD code after the
 * "loadFirstAds_ onAdShowFailed_" prefix.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsNoDataLog extends Lambda implements Function0 {

    public static final LoadFirstAdsNoDataLog INSTANCE = new LoadFirstAdsNoDataLog();

    public LoadFirstAdsNoDataLog() {
        super(0);
    }

    /**
     * Builds a new string on each call; invoke returns exactly this, so both paths yield identical
     * text.
     */
    public static String message() {
        return "loadFirstAds_ onAdShowFailed_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
