/*
 * Produces the log line for a preload that fails because no screen ad id is available; invoke and
 * the static message method return the same text.
 */
package com.google.ik_sdk.banner;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadFailureMessage extends LambdaBase<String> implements Function0<String> {
    public static final PreloadFailureMessage INSTANCE = new PreloadFailureMessage();

    public PreloadFailureMessage() {
        super(0);
    }

    /**
     * Concatenates "preloadAd_ onAdLoadFail_ " with the string form of NO_SCREEN_ID_AD, building a
     * new string on every call.
     */
    public static String message() {
        return "preloadAd_ " + ("onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD);
    }

    public final String invoke() {
        return message();
    }
}
