/*
 * Supplies the constant log text for a preload that fails because there is no data to load from;
 * message appends the NO_DATA_TO_LOAD_AD code to a fixed prefix.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadNoDataLog extends LambdaBase implements Function0 {
    public static final PreloadNoDataLog instance = new PreloadNoDataLog();

    public PreloadNoDataLog() {
        super(0);
    }

    /**
     * Static so callers can build the text without the instance.
     */
    public static String message() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
