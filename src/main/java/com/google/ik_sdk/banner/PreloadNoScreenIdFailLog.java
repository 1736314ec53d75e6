/*
 * Builds the preload failure message ending in IKSdkErrorCode.NO_SCREEN_ID_AD through a static
 * method that invoke delegates to.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadNoScreenIdFailLog extends Lambda implements Function0 {

    public static final PreloadNoScreenIdFailLog INSTANCE = new PreloadNoScreenIdFailLog();

    public PreloadNoScreenIdFailLog() {
        super(0);
    }

    public static String message() {
        // Gives the same text as PreloadNoScreenIdLog.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
