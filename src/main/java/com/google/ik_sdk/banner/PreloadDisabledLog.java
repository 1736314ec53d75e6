/*
 * Produces the preload failure message ending in IKSdkErrorCode.DISABLE_PRELOAD; the static method
 * builds it fresh on each call, and invoke returns that result.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadDisabledLog extends Lambda implements Function0 {

    public static final PreloadDisabledLog INSTANCE = new PreloadDisabledLog();

    public PreloadDisabledLog() {
        super(0);
    }

    public static String message() {
        // The suffix is the code's string form.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.DISABLE_PRELOAD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
