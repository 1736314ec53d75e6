/*
 * Supplies a preload failure message ending in IKSdkErrorCode.NO_SCREEN_ID_AD; the static message
 * method lets callers get the text without the lambda.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadNoScreenIdLog extends Lambda implements Function0 {

    public static final PreloadNoScreenIdLog INSTANCE = new PreloadNoScreenIdLog();

    public PreloadNoScreenIdLog() {
        super(0);
    }

    public static String message() {
        // The text matches PreloadNoScreenIdFailLog exactly.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
